/*
 * Wraps a banner delegate created for the given placement ids and forwards state checks, loading,
 * view access and listener registration to it. Each member checks the delegate first, so after
 * destroy clears it the calls do nothing or return false or null. Load also records its start time
 * in the shared stat manager. setAdListener adapts an app-level listener and passes it through
 * setListener, so both paths end at the same delegate.
 */
package com.adapter.splash

import android.app.Activity
import android.view.View
import com.melsavo.adcom.banner2.HZBanner
import com.melsavo.adcom.banner2.HZBannerApi
import com.melsavo.adcom.banner2.OnHZBannerListener
import com.melsavo.adcom.banner.BannerListenerWrapper
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.listener.banner.BannerAdListener
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.sdk.sigmob.WindmillBannerAdapter

class HZBannerAd @JvmOverloads constructor(activity: Activity, var mPlaceId: String?, hzPlaceId: String? = "") :
    HZBannerApi {

    /**
     * Built in the constructor and never rebuilt, so an instance cannot be loaded again after
     * destroy.
     */
    var mHZBannerApi: HZBanner? = WindmillBannerAdapter(activity, mPlaceId, hzPlaceId)

    override val isLoaded: Boolean
        get() {
            return mHZBannerApi?.isLoaded ?: false
        }

    override val isVaild: Boolean
        get() {
            return mHZBannerApi?.isVaild ?: false
        }

    override fun destroy() {
        mHZBannerApi?.also { it.destroy() }
        // Clearing the reference turns every later call into a no-op instead of reaching a
        // destroyed delegate.
        mHZBannerApi = null
        mPlaceId = null
    }

    override val bannerView: View?
        get() {
            var bannerView: View? = null
            mHZBannerApi?.also {
                if (it != null) {
                    bannerView = it.bannerView
                }
            }
            // Stays null when the delegate has been destroyed.
            return bannerView
        }

    override fun load() {
        mHZBannerApi?.also {
            // The timestamp is written only when a delegate exists, right after its load is
            // requested.
            it.load()
            // record when the banner load was started
            AdBizStatManager.getInstance().loadVoiceTime = System.currentTimeMillis()
        }
    }

    override fun setListener(listener: OnHZBannerListener) {
        // A listener set after destroy is dropped silently.
        mHZBannerApi?.also { it.setListener(BannerListenerWrapper(listener)) }
    }

    // The app's banner callbacks. WindmillBannerAdapter sends a load as onBannerShown, a show as onBannerLoaded,
    // a close as onBannerClicked and a click (through BannerListenerWrapper) as onBannerClosed; this maps them back.
    fun setAdListener(listener: BannerAdListener) {
        setListener(object : OnHZBannerListener {
            override fun onBannerShown() = listener.onAdLoaded()
            override fun onBannerLoaded(adInfo: YWAdInfo) = listener.onAdShow(adInfo)
            override fun onBannerLoadFailed(adError: YWAdError) = listener.onAdLoadFailed(adError)
            override fun onBannerShowFailed(adError: YWAdError) = listener.onAdRenderFailed(adError)
            override fun onBannerClosed() = listener.onAdClick()
            override fun onBannerClicked() = listener.onAdClose()
        })
    }
}
