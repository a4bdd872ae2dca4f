/*
 * Sits between the splash ad SDK's callbacks and the app's optional OnHZSplashListener. Each
 * callback adds an HZAdStat record under the splash key and calls the matching app method. The
 * YWAdInfo kept from onAttached or onReady, and the load time measured in onLoaded, are shared
 * state that later stats and error reports reuse, so those calls must come first for the records
 * to carry the ad's ids.
 */
package com.melsavo.adcom.banner

import com.melsavo.adcom.AdComConstants
import com.melsavo.adcom.api.splash.OnHZSplashClickListener
import com.melsavo.adcom.api.splash.OnHZSplashListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.adcom.stat.HZAdStat
import stat.api.EventReporter

/**
 * Wraps the app's splash listener: records the ad statistics, then forwards each event.
 */
class SplashListener(private val mListener: OnHZSplashListener?) : BannerAdListener, OnHZSplashClickListener {

    private var hzAdInfo: YWAdInfo? = null
    private var loadedTime: Long = 0

    override fun onAttached(adInfo: YWAdInfo) {
        hzAdInfo = adInfo
    }

    override fun onLoaded(isTimeout: Boolean) {
        // Milliseconds since AdBizStatManager recorded the splash load start: a start at 1000 and
        // a load at 1800 give 800, which onReady passes to its stat.
        loadedTime = System.currentTimeMillis() - AdBizStatManager.getInstance().loadSplashTime
        HZAdStat.addAdStat(AdComConstants.AdStringKeys.SPLASH_KEY, hzAdInfo, 3, false, 0)
        mListener?.onSplashLoaded()
    }

    override fun onError(error: YWAdError) {
        mListener?.onSplashLoadFailed(error)
        adError(error)
    }

    override fun onReady(adInfo: YWAdInfo) {
        hzAdInfo = adInfo
        HZAdStat.addAdStat(AdComConstants.AdStringKeys.SPLASH_KEY, hzAdInfo, 1, true, loadedTime)
        mListener?.onSplashShown(adInfo)
    }

    override fun onShowError(error: YWAdError) {
        mListener?.onSplashShowFailed(error)
        adError(error)
    }

    override fun onClicked(bySelf: Boolean) {
        onSplashClick(bySelf)
    }

    override fun onSplashClick(clicked: Boolean) {
        // Stat code 2 is recorded only when clicked is false; the click event and the app callback
        // happen either way.
        if (!clicked) {
            HZAdStat.addAdStat(AdComConstants.AdStringKeys.SPLASH_KEY, hzAdInfo, 2, false, 0)
        }
        EventReporter.reportTimed(6, AdComConstants.AdEventKeys.EVENT_CLICK, null)
        mListener?.onSplashClicked()
    }

    override fun onClosed() {
        HZAdStat.addAdStat(AdComConstants.AdStringKeys.SPLASH_KEY, hzAdInfo, 6, false, 0)
        mListener?.onSplashClosed()
    }

    private fun adError(error: YWAdError) {
        // Each id falls back to an empty string when no ad info has been attached yet.
        HZAdStat.adError(
            AdComConstants.AdStringKeys.SPLASH_KEY,
            hzAdInfo?.networkPlacementId ?: "",
            hzAdInfo?.networkType?.typeName ?: "",
            hzAdInfo?.hzPlaceId ?: "",
            error
        )
    }
}
