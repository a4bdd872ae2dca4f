package com.melsavo.adcom.api.splash

import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo

/**
 * 开屏广告回调
 */
interface OnHZSplashListener {

    fun onSplashLoaded()

    fun onSplashLoadFailed(error: YWAdError)

    fun onSplashShown(adInfo: YWAdInfo)

    fun onSplashShowFailed(error: YWAdError)

    fun onSplashClicked()

    fun onSplashClosed()
}
