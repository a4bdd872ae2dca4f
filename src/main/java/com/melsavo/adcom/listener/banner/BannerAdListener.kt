/*
 * Banner callbacks for load success or failure, show with the YWAdInfo or render failure, click
 * and close; each failure passes a YWAdError.
 */
package com.melsavo.adcom.listener.banner

import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo

/**
 * Banner 广告回调 (HZBannerAd.setAdListener)
 */
interface BannerAdListener {

    fun onAdLoaded()

    fun onAdLoadFailed(error: YWAdError)

    fun onAdShow(info: YWAdInfo)

    fun onAdRenderFailed(error: YWAdError)

    fun onAdClick()

    fun onAdClose()
}
