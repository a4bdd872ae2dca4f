package com.melsavo.adcom.api.interstitial

import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo

/**
 * 插屏广告回调
 */
interface OnHZInterstitialListener {

    /** 开始加载；isPreLoad 为预加载 */
    fun onStart(isPreLoad: Boolean)

    fun onInterstitialLoaded()

    fun onInterstitialLoadFailed(error: YWAdError)

    fun onInterstitialShown(adInfo: YWAdInfo)

    fun onInterstitialShowFailed(error: YWAdError)

    fun onInterstitialClicked()

    fun onInterstitialEnd()

    fun onInterstitialClosed()

    fun onSkip()

    /** The wrapper forwards this after counting the ad's own close statistic. */
    fun onInterstitialClick() {}

    /** An error before any ad was requested is reported as a failed load. */
    fun onAdError(error: YWAdError) = onInterstitialLoadFailed(error)
}
