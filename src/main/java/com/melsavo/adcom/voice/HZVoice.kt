/*
 * Voice ad contract with a listener setter and four show overloads; unlike the full-video
 * contracts, these accept any Context rather than only an Activity.
 */
package com.melsavo.adcom.voice

import android.content.Context
import com.melsavo.adcom.api.base.HZBaseApi

interface HZVoice : HZBaseApi {
    /**
     * 展示广告
     */
    fun show(context: Context)

    /**
     * 展示广告
     */
    fun show(hzPlaceId: String)

    /**
     * 设置事件监听
     */
    fun setListener(listener: OnHzVoiceAdListener)

    /**
     * 展示广告
     */
    fun show()

    /**
     * 展示广告
     */
    fun show(context: Context, hzPlaceId: String)
}
