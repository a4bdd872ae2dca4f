/*
 * A single shared object that runs one full-screen video at a time. showAd checks the place id and
 * the bans, stores the activity, listener and location, and starts a load unless one is already
 * running. The ad's events come back to this object through an AdListener adapter. On load the ad
 * is shown; on show, completion and close, AdManager is updated. Each event is forwarded to the
 * stored listener, and a close or failure releases the ad.
 */
package com.welrirel.sgl.ad

import android.app.Activity
import android.text.TextUtils
import com.hz.sdk.core.utils.DebugLogger
import com.melsavo.adcom.banner.AdListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.fullvideo.HZFullVideo
import com.melsavo.adcom.fullvideo.OnHZFullVideoListener
import com.melsavo.sdk.sigmob.WindMillInterstitialAd
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.utils.AdManager
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.SDKInit

/**
 * Full-screen video ads: loads the configured unit (or the one asked for), shows it once loaded,
 * and reports to the caller's listener. A refused request (ads banned for the account, device or
 * today's quota) reports a load failure and loads nothing.
 */
class FullVideo private constructor() : OnHZFullVideoListener {

    private var fullVideo: HZFullVideo? = null
    private var activity: Activity? = null
    private var listener: OnHZFullVideoListener? = null
    private var location: String = ""
    private var isLoading = false

    /**
     * Uses the configured full-screen unit id. A missing ad config gives null, which the overload
     * rejects the same way as an empty id.
     */
    fun showAd(activity: Activity, location: String, listener: OnHZFullVideoListener?) {
        showAd(activity, SDKInit.config.ad?.fullID, location, listener)
    }

    fun showAd(activity: Activity, placeId: String?, location: String, listener: OnHZFullVideoListener?) {
        if (TextUtils.isEmpty(placeId)) {
            listener?.onFullVideoLoadFailed(YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", "")))
            return
        }
        if (QuickManager.loginRisk?.banFull == 1 || AdManager.getInstance().isBlocked) {
            DebugLogger.logErrorMessage(StringResolver.resolve("", ""))
            listener?.onFullVideoLoadFailed(YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", "")))
            return
        }
        // These are stored before the loading check, so a second call during a load replaces the
        // activity, listener and location that the pending load will use.
        this.activity = activity
        this.listener = listener
        this.location = location
        // Only one load runs at a time. isLoading is cleared only by the load-success and
        // load-failure callbacks.
        if (isLoading) {
            return
        }
        isLoading = true
        val ad = WindMillInterstitialAd(activity, SDKInit.config.ad?.appid ?: "", placeId, 0)
        fullVideo = ad
        ad.setListener(AdListener(this))
        ad.load()
    }

    override fun onFullVideoLoaded() {
        isLoading = false
        listener?.onFullVideoLoaded()
        val current = activity
        // The stored activity may have finished while the ad was loading. In that case the ad is
        // released instead of shown.
        if (current != null && !current.isFinishing && !current.isDestroyed) {
            fullVideo?.show(current, location)
        } else {
            release()
        }
    }

    override fun onFullVideoLoadFailed(error: YWAdError) {
        isLoading = false
        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", "") + error.errorMsg)
        listener?.onFullVideoLoadFailed(error)
        release()
    }

    override fun onFullVideoShown(adInfo: YWAdInfo) {
        // The eCPM arrives as a string. A value that doesn't parse is recorded as 0.0: for example
        // "12.5" gives 12.5, while "abc" gives 0.0.
        AdManager.getInstance().setEcpm(adInfo.ecpm.toDoubleOrNull() ?: 0.0)
        AdManager.getInstance().onAdShown()
        listener?.onFullVideoShown(adInfo)
    }

    /**
     * isLoading was already cleared when the ad loaded, so a show failure only forwards the event
     * and releases the ad.
     */
    override fun onFullVideoShowFailed(error: YWAdError) {
        listener?.onFullVideoShowFailed(error)
        release()
    }

    override fun onFullVideoClicked() {
        listener?.onFullVideoClicked()
    }

    override fun onFullVideoPlayComplete() {
        AdManager.getInstance().onAdCompleted()
        listener?.onFullVideoPlayComplete()
    }

    override fun onFullVideoClosed() {
        AdManager.getInstance().onAdClosed()
        listener?.onFullVideoClosed()
        release()
    }

    /**
     * Only the ad and the activity are dropped, so the activity isn't held after the ad ends. The
     * listener and location stay until the next showAd replaces them.
     */
    private fun release() {
        fullVideo?.destroy()
        fullVideo = null
        activity = null
    }

    companion object {
        /**
         * One eager instance shared by all callers, so a load started from one screen reports to
         * whichever listener was stored last.
         */
        private val instance = FullVideo()

        @JvmStatic
        fun getInstance(): FullVideo = instance
    }
}
