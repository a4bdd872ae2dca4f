package com.melsavo.adcom.api.splash

import android.app.Activity
import android.view.ViewGroup
import com.melsavo.adcom.banner.BannerAdListener

/**
 * 开屏广告（平台实现）
 */
interface HZSplash {

    fun load()

    fun show(adContainer: ViewGroup)

    fun showForPlaceId(adContainer: ViewGroup, hzPlaceId: String)

    fun showForActivity(activity: Activity, adContainer: ViewGroup, hzPlaceId: String)

    fun setListener(listener: BannerAdListener)

    fun setLocalExtra(map: Map<String, Any>)

    /**
     * The Windmill splash builds its request from its own placement and app ids.
     */
    fun setNetworkRequestInfo(appId: String, adId: String) {}

    fun isLoaded(): Boolean

    fun isVaild(): Boolean

    fun destroy()
}
