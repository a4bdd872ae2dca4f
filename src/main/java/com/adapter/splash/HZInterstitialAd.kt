/*
 * Interstitial ad facade that builds a SigmobInterstitialAd from the place ids and passes each
 * call to it. load stamps the interstitial load time in AdBizStatManager before starting the load.
 * setListener hands over a wrapper around the caller's listener. After destroy the inner ad is
 * null, so every call does nothing and the state getters return false.
 */
package com.adapter.splash

import android.app.Activity
import com.melsavo.adcom.api.interstitial.HZInterstitial
import com.melsavo.adcom.api.interstitial.HZInterstitialApi
import com.melsavo.adcom.api.interstitial.OnHZInterstitialListener
import com.melsavo.adcom.banner.InterstitialListenerWrapper
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.sdk.sigmob.SigmobInterstitialAd

/**
 * 插屏广告, forwarding every call to the Sigmob implementation.
 */
class HZInterstitialAd @JvmOverloads constructor(activity: Activity, var mPlaceId: String?, hzPlaceId: String? = "") :
    HZInterstitialApi {

    /**
     * Built eagerly in the constructor; it is null only after destroy.
     */
    var mHZInterstitial: HZInterstitial? = SigmobInterstitialAd(activity, mPlaceId, hzPlaceId)

    override val isLoaded: Boolean
        get() = mHZInterstitial?.isLoaded ?: false

    override val isVaild: Boolean
        get() = mHZInterstitial?.isVaild ?: false

    override val isReady: Boolean
        get() = mHZInterstitial?.isReady ?: false

    override fun load() {
        mHZInterstitial?.also {
            // The time is recorded only while an ad is held, and just before its load starts.
            AdBizStatManager.getInstance().loadInterstitialTime = System.currentTimeMillis()
            it.load()
        }
    }

    override fun show() {
        mHZInterstitial?.show()
    }

    override fun show(activity: Activity) {
        mHZInterstitial?.show(activity)
    }

    override fun show(activity: Activity, hzPlaceId: String) {
        mHZInterstitial?.show(activity, hzPlaceId)
    }

    override fun show(hzPlaceId: String) {
        mHZInterstitial?.show(hzPlaceId)
    }

    override fun setListener(listener: OnHZInterstitialListener) {
        // The inner ad receives an InterstitialListenerWrapper, not the caller's listener.
        mHZInterstitial?.setListener(InterstitialListenerWrapper(listener))
    }

    override fun destroy() {
        mHZInterstitial?.destroy()
        // Dropping the reference makes later calls no-ops instead of reaching a destroyed ad.
        mHZInterstitial = null
        mPlaceId = null
    }
}
