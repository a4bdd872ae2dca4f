/*
 * Listens for reward-video ad events and passes them on to an optional RewardCallback, while
 * keeping the shared QuickManager up to date. The manager's loading dialog is created when a
 * non-preloaded request starts and is pushed to 100 when the ad shows or fails to show. Eight of
 * the handlers stop the manager's timer. A reward state builds up across events and is reported
 * only on close: 0 by default, 1 or 2 once a reward arrives, or -1 if playback errored.
 */
package com.welrirel.sgl.utils

import android.app.Activity
import com.melsavo.adcom.api.reward.OnHZRewardVideoListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.hz.sdk.core.utils.FileUtils2
import com.app.framework.utils.SpUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.widegt.dialogs.AdLoadingDialog
import java.text.SimpleDateFormat
import java.util.Date

internal class QuickManager3(private val activity: Activity, private val quickManager: QuickManager, private val callback: QuickManager.RewardCallback?) : OnHZRewardVideoListener {
    /**
     * Stays 0 if no reward event fires before close, so onClosed receives 0 in that case.
     */
    private var rewardVerify = 0
    private var videoPlayError = false
    override fun onRewardStart(isPreLoad: Boolean) {
        // Preloads get no dialog, and a destroyed activity is never used to show one.
        if (!isPreLoad && !activity.isDestroyed) {
            // Prefers the current foreground activity and falls back to the one passed in.
            val a: Activity = ActivityUtils.currentActivity ?: activity
            // Stored on the manager so later events can finish its progress.
            quickManager.loadingDialog = AdLoadingDialog(a)
            quickManager.loadingDialog?.show()
        }
    }

    override fun onRewardVideoLoaded() {
        QuickManager.stopTimer(quickManager)
        StringResolver.resolve("", "")
    }

    override fun onRewardVideoShowFailed() {
        quickManager.loadingDialog?.setProgress2(100)
        callback?.onError(StringResolver.resolve("", ""), "")
    }

    override fun onRewardVideo(isVerify: Boolean) {
        QuickManager.stopTimer(quickManager)
        StringResolver.resolve("", "")
        // For example, a verified reward gives 2 and an unverified one gives 1.
        rewardVerify = if (isVerify) 2 else 1
        callback?.onSuccess(StringResolver.resolve("", ""))
    }

    override fun onRewardVideoLoadFailed(hzAdError: YWAdError) {
        callback?.onError(StringResolver.resolve("", ""), hzAdError.errorMsg)
    }

    override fun onRewardVideoPlayComplete() {
        QuickManager.stopTimer(quickManager)
        StringResolver.resolve("", "")
        callback?.onVideoPlayComplete()
    }

    override fun onRewardVideoShown(hzAdInfo: YWAdInfo) {
        quickManager.loadingDialog?.setProgress2(100)
        QuickManager.stopTimer(quickManager)
        StringResolver.resolve("", "")
        quickManager.ecpm = hzAdInfo.ecpm
        quickManager.adType = hzAdInfo.adType
        quickManager.networkPlacementId = hzAdInfo.networkPlacementId
        // If networkType is null, the manager keeps whatever value it had before.
        if (hzAdInfo.networkType != null) {
            quickManager.networkType = hzAdInfo.networkType.name
        }
        quickManager.uuid = hzAdInfo.uuid
        callback?.onShown(hzAdInfo)
        // Reads a stored count with default 0 and saves it plus one, so the first show stores 1.
        SpUtils.putInt(StringResolver.resolve("", ""), SpUtils.getInt(StringResolver.resolve("", ""), 0) + 1)
    }

    override fun onRewardSkip() {
        QuickManager.stopTimer(quickManager)
        StringResolver.resolve("", "")
        callback?.onRewardSkip()
    }

    override fun onRewardVideoClosed() {
        val activity = ActivityUtils.currentActivity
        // Writes a timestamped marker file into the current activity's external cache dir
        activity?.let {
            val simpleDateFormat = SimpleDateFormat(StringResolver.resolve("", ""))
            val currentTime = simpleDateFormat.format(Date(System.currentTimeMillis()))
            // The file path joins the cache dir, resolved strings and the formatted time.
            FileUtils2.writeFile(it.externalCacheDir.toString() + StringResolver.resolve("", "") + currentTime + StringResolver.resolve("", ""), StringResolver.resolve("", ""), true)
        }
        QuickManager.stopTimer(quickManager)
        StringResolver.resolve("", "")
        if (callback != null) {
            // A play error overrides any reward already recorded, so a 2 is reported as -1.
            if (videoPlayError) {
                rewardVerify = -1
            }
            callback.onClosed(rewardVerify)
        }
    }

    override fun onRewardVideoClicked() {
        QuickManager.stopTimer(quickManager)
        StringResolver.resolve("", "")
    }

    override fun onRewardVideoPlayError(hzAdError: YWAdError) {
        QuickManager.stopTimer(quickManager)
        StringResolver.resolve("", "")
        // Only read at close, where it forces the reported state to -1.
        videoPlayError = true
        callback?.onError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
    }

    /**
     * Lets outside code reset the flag or state before this listener is reused.
     */
    fun setVideoPlayError(videoPlayError: Boolean) {
        this.videoPlayError = videoPlayError
    }

    fun isVideoPlayError(): Boolean {
        return videoPlayError
    }

    fun getRewardVerify(): Int {
        return rewardVerify
    }

    fun setRewardVerify(rewardVerify: Int) {
        this.rewardVerify = rewardVerify
    }
}
