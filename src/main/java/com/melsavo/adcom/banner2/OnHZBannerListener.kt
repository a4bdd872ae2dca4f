package com.melsavo.adcom.banner2

import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo

/**
 * Banner 广告回调, as BannerListenerWrapper calls it: onBannerShown when the banner has loaded,
 * onBannerLoaded with the ad info when it is on screen, onBannerClosed after a click and
 * onBannerClicked when the banner is closed.
 */
interface OnHZBannerListener {

    fun onBannerShown()

    fun onBannerLoaded(adInfo: YWAdInfo)

    fun onBannerLoadFailed(adError: YWAdError)

    fun onBannerShowFailed(adError: YWAdError)

    fun onBannerClosed()

    fun onBannerClicked()
}
