package com.melsavo.adcom.banner

import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo

/**
 * What a splash adapter reports to its wrapper (SplashListener).
 */
interface BannerAdListener {

    fun onAttached(adInfo: YWAdInfo)

    fun onLoaded(isTimeout: Boolean)

    fun onError(error: YWAdError)

    fun onReady(adInfo: YWAdInfo)

    fun onShowError(error: YWAdError)

    fun onClicked(bySelf: Boolean)

    fun onClosed()
}
