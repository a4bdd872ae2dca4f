package com.adapter.splash

/**
 * 开屏广告; the app names SplashAdAdapter so.
 */
typealias HZSplashAd = SplashAdAdapter
