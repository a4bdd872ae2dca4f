/*
 * Plays short sounds from the app's assets through one MediaPlayer owned by a process-wide
 * singleton. Each play call releases the previous player, then builds, prepares and starts a new
 * one synchronously, so sounds replace each other rather than overlap. Any failure during setup is
 * only printed. stop and pause act on whatever player play left behind.
 */
package com.welrirel.sgl.utils

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import com.welrirel.sgl.StringResolver

class AudioPlayerUtils
private constructor() {

    companion object {
        /**
         * Created once with the companion; newInstance returns this same object every time, so all
         * callers share mMediaPlayer.
         */
        private val poolUtils: AudioPlayerUtils = AudioPlayerUtils()

        fun newInstance(): AudioPlayerUtils {
            return poolUtils
        }
    }

    private var mMediaPlayer: MediaPlayer? = null

    private val TAG = StringResolver.resolve("", "")

    fun play(context: Context, assetsFileName: String) {
        try {
            mMediaPlayer?.release()
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            val assetFileDescriptor: AssetFileDescriptor = context.assets.openFd(assetsFileName)
            mMediaPlayer!!.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength())
            mMediaPlayer!!.setLooping(false)
            mMediaPlayer!!.setOnErrorListener { mp, what, extra ->
                StringResolver.resolve("", "")
                false
            }
            mMediaPlayer!!.setOnCompletionListener { mp ->
                StringResolver.resolve("", "")
                // Reset on completion leaves the player idle but not released; the next play call
                // releases it.
                mp.reset()
            }
            mMediaPlayer!!.setOnPreparedListener { mp -> StringResolver.resolve("", "") }
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        if (mMediaPlayer == null) {
            return
        }
        // Only a playing player is stopped and released, so a paused or finished one stays held
        // until the next play call.
        if (mMediaPlayer!!.isPlaying()) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }

    fun pause() {
        if (mMediaPlayer == null) {
            return
        }
        mMediaPlayer!!.pause()
    }
}
