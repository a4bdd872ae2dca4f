package com.melsavo.adcom.api.splash

import android.app.Activity
import android.view.ViewGroup

/**
 * 开屏广告
 */
interface HZSplashApi {

    fun load()

    fun loadAndShow(activity: Activity, adContainer: ViewGroup, localPlaceId: String)

    fun show(adContainer: ViewGroup)

    fun showForPlace(adContainer: ViewGroup, localPlaceId: String)

    fun setListener(listener: OnHZSplashListener)

    fun setLocalExtra(localExtraMap: Map<String, Any>)

    fun isLoaded(): Boolean

    fun isVaild(): Boolean

    fun destroy()
}
