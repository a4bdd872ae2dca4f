/*
 * Implements HZSplashApi by passing each call to an HZSplash delegate built from the constructor's
 * activity, placeId and appId. All calls are null-safe, so with no delegate they do nothing and
 * the status checks return false.
 */
package com.adapter.splash

import android.app.Activity
import android.view.ViewGroup
import com.melsavo.adcom.api.splash.HZSplash
import com.melsavo.adcom.api.splash.HZSplashApi
import com.melsavo.adcom.api.splash.OnHZSplashListener
import com.melsavo.adcom.banner.SplashListener
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.sdk.sigmob.SigmobSplashAdapter

// Splash ad that forwards every call to the Sigmob implementation.
class SplashAdAdapter(activity: Activity, placeId: String, appId: String = "") : HZSplashApi {

    /**
     * Public and mutable; each method reads it afresh, so replacing or clearing it changes every
     * later call.
     */
    var mHZSplashApi: HZSplash? = SigmobSplashAdapter(activity, placeId, appId)

    override fun destroy() {
        mHZSplashApi?.destroy()
    }

    /**
     * Comparing with true maps a null delegate to false; isVaild does the same.
     */
    override fun isLoaded(): Boolean {
        return mHZSplashApi?.isLoaded() == true
    }

    override fun isVaild(): Boolean {
        return mHZSplashApi?.isVaild() == true
    }

    override fun loadAndShow(activity: Activity, adContainer: ViewGroup, localPlaceId: String) {
        mHZSplashApi?.showForActivity(activity, adContainer, localPlaceId)
    }

    override fun setListener(listener: OnHZSplashListener) {
        // The delegate receives a SplashListener wrapping the caller's listener, not the listener
        // itself.
        mHZSplashApi?.setListener(SplashListener(listener))
    }

    override fun load() {
        mHZSplashApi?.let {
            it.load()
            // The load time is only recorded when there is an ad to load
            AdBizStatManager.getInstance().loadSplashTime = System.currentTimeMillis()
        }
    }

    override fun show(adContainer: ViewGroup) {
        mHZSplashApi?.show(adContainer)
    }

    override fun showForPlace(adContainer: ViewGroup, localPlaceId: String) {
        mHZSplashApi?.showForPlaceId(adContainer, localPlaceId)
    }

    /**
     * Not an interface member, so callers need a SplashAdAdapter reference to use it.
     */
    fun setNetworkRequestInfo(appId: String, adId: String) {
        mHZSplashApi?.setNetworkRequestInfo(appId, adId)
    }

    override fun setLocalExtra(localExtraMap: Map<String, Any>) {
        mHZSplashApi?.setLocalExtra(localExtraMap)
    }
}
