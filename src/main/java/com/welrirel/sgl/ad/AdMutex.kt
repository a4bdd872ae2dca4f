/*
 * Gates ad display through one shared instance so that a new full-screen ad is refused while
 * another is marked busy and the SDK reports a dialog shown. Each public show method passes an
 * empty or configured ID to a private method. That method first asks checkMutexDialog. On refusal,
 * the listener gets an error and nothing is shown. Otherwise the reward and full-video paths set
 * the busy flag, and the SDK call gets a callback that wraps the listener and this gate.
 */
package com.welrirel.sgl.ad

import android.app.Activity
import android.text.TextUtils
import com.melsavo.adcom.fullvideo.OnHZFullVideoListener
import com.melsavo.adcom.api.interstitial.OnHZInterstitialListener
import com.melsavo.adcom.api.reward.OnHZRewardVideoListener
import com.melsavo.adcom.bean.YWAdError
import com.adapter.splash.HZAdSdk
import com.hz.sdk.core.utils.DebugLogger
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.utils.SDKInit
import sj.mblog.LogHelper

/**
 * isMutex is fixed at construction; when it is false, both flag setters return early, so
 * isExecution stays false and both checks always return false.
 */
class AdMutex private constructor(protected var isMutex: Boolean) {

    /**
     * Busy flag shared by every ad kind shown through the single instance; it stays set until
     * clearExecution runs.
     */
    protected var isExecution = false

    fun tryUpdateExecution() {
        LogHelper.logDebug(StringResolver.resolve("", ""))
        if (!isMutex) return
        isExecution = true
    }

    fun clearExecution() {
        LogHelper.logDebug(StringResolver.resolve("", ""))
        if (!isMutex) return
        isExecution = false
    }

    fun checkMutex():Boolean{
        // True only while a show is marked in progress on a gate with the mutex enabled.
        return isExecution && isMutex
    }

    fun checkMutexDialog():Boolean{
        // Refusal also needs the SDK to report a dialog shown; with the flag set but no dialog,
        // this returns false and the new ad proceeds.
        return isExecution && isMutex && HZAdSdk.isDialogShown()
    }

    private fun showRewardVideoInternal(
        activity: Activity,
        adID: String,
        location: String,
        listener: OnHZRewardVideoListener?
    ) {
        // Refuse the ad while another one holds the mutex
        if (checkMutexDialog()) {
            if (listener != null) {
                DebugLogger.logWarn(StringResolver.resolve("", ""))
                // The error goes only to a non-null listener; with a null listener the refusal is
                // neither logged nor reported.
                listener.onAdError(YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", ""))
            }
            return
        }
        // Marked busy before showing, so a request arriving while this ad's dialog is up is
        // refused.
        tryUpdateExecution()

        val call = RewardCallback(listener,this)

        // An empty adID falls back to the configured reward ID.
        if (TextUtils.isEmpty(adID)) {
            RewardVideo.getInstance()
                .showAd(activity, SDKInit.config.ad.rewardID, location, call)
        } else RewardVideo.getInstance().showAd(activity, adID, location, call)
    }

    private fun showFullVideoInternal(
        activity: Activity,
        adID: String,
        location: String,
        listener: OnHZFullVideoListener?
    ) {
        if (checkMutexDialog()) {
            if (listener != null) {
                DebugLogger.logWarn(StringResolver.resolve("", ""))
                listener.onAdError(YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", ""))
            }
            return
        }
        tryUpdateExecution()

        val call = FullVideoCallback(listener,this)

        if (TextUtils.isEmpty(adID)) {
            // Without an ID, the show call takes only the location.
            FullVideo.getInstance().showAd(activity, location, call)
        } else FullVideo.getInstance().showAd(activity, adID, location, call)
    }

    private fun showInterstitialInternal(
        activity: Activity,
        adID: String,
        location: String?,
        listener: OnHZInterstitialListener?
    ) {
        if (checkMutexDialog()) {
            if (listener != null) {
                DebugLogger.logWarn(StringResolver.resolve("", ""))
                listener.onAdError(YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", ""))
            }
            return
        }
        val call = InterstitialCallback(listener,this)

        // An empty ID shows through showAd, while a given ID goes through requestAd instead.
        if (TextUtils.isEmpty(adID)) {
            Interstitial.instance.showAd(activity, location, call)
        } else Interstitial.instance.requestAd(activity, adID, location, call)
    }

    fun showFullVideo(
        activity: Activity,
        location: String,
        listener: OnHZFullVideoListener?
    ) {
        // Passes an empty ID, so this path always takes the no-ID branch.
        showFullVideoInternal(activity, "", location, listener)
    }

    fun showInterstitial(
        activity: Activity,
        location: String?,
        listener: OnHZInterstitialListener?
    ) {
        showInterstitialInternal(activity, "", location, listener)
    }

    fun showRewardVideo(
        activity: Activity,
        location: String,
        listener: OnHZRewardVideoListener?
    ) {
        // Passes the configured reward ID; if that is empty, the internal fallback reads the same
        // value again.
        showRewardVideoInternal(activity, SDKInit.config.ad.rewardID, location, listener)
    }

    companion object {
        /**
         * Created with the mutex enabled; being a var, it can be replaced, which gives callers a
         * fresh busy flag.
         */
        @JvmStatic
        var instance: AdMutex =
            AdMutex(true)
    }

}
