/*
 * Full-screen video ad contract with a wrapper listener and four show overloads, optionally taking
 * an Activity, a hzPlaceId, or both.
 */
package com.melsavo.adcom.fullvideo

import android.app.Activity
import com.melsavo.adcom.api.base.HZBaseApi
import com.melsavo.adcom.warpper.OnHZFullVideoWarpperListener

/**
 * 全屏视频广告
 */
interface HZFullVideo : HZBaseApi {

    fun setListener(listener: OnHZFullVideoWarpperListener)

    fun show(hzPlaceId: String)

    fun show()

    fun show(activity: Activity, hzPlaceId: String)

    fun show(activity: Activity)

}
