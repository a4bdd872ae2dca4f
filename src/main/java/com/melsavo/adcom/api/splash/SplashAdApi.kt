package com.melsavo.adcom.api.splash

/**
 * 开屏广告（平台实现，带竞价信息）
 */
interface SplashAdApi : HZSplash {

    fun setBidInfo(basePrice: String, winPrice: String)
}
