/*
 * Single-method listener for interstitial clicks, passing a clicked flag.
 */
package com.melsavo.adcom.api.interstitial

interface OnHZInterstitialCLickListener {

    /**
     * 插屏广告点击回调
     */
    fun onInterstitialClick(clicked:Boolean)
}
