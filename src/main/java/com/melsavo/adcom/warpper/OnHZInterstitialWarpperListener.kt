package com.melsavo.adcom.warpper

import com.melsavo.adcom.api.interstitial.OnHZInterstitialCLickListener
import com.melsavo.adcom.api.interstitial.OnHZInterstitialListener
import com.melsavo.adcom.bean.YWAdInfo

/**
 * What an interstitial adapter reports to its wrapper (InterstitialListenerWrapper).
 */
interface OnHZInterstitialWarpperListener : OnHZInterstitialListener, OnHZInterstitialCLickListener {

    fun setHzAdInfo(hzAdInfo: YWAdInfo?)
}
