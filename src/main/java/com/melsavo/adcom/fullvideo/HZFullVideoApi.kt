/*
 * Same full-screen video contract as HZFullVideo, but it takes an OnHZFullVideoListener instead of
 * the wrapper listener.
 */
package com.melsavo.adcom.fullvideo

import android.app.Activity
import com.melsavo.adcom.api.base.HZBaseApi

/**
 * 全屏视频广告
 */
interface HZFullVideoApi : HZBaseApi {

    fun setListener(listener: OnHZFullVideoListener)

    fun show(hzPlaceId: String)

    fun show()

    fun show(activity: Activity, hzPlaceId: String)

    fun show(activity: Activity)

}
