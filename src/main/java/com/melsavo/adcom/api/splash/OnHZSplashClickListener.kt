/*
 * Single-method listener for splash clicks, passing a clicked flag.
 */
package com.melsavo.adcom.api.splash

interface OnHZSplashClickListener {

    /**
     * 开屏广告点击回调
     */
    fun onSplashClick(clicked:Boolean)
}
