package com.melsavo.adcom.api.feed

import android.app.Activity
import android.view.View

/**
 * 一条已加载的信息流广告
 */
interface HZFeedAd {

    /** 渲染后的广告视图 */
    val view: View

    fun setFeedListener(listener: OnHZFeedListener)

    /** 渲染广告，结果通过 OnHZFeedListener 回调 */
    fun show(activity: Activity?, hzPlaceId: String)

    fun destroy()
}
