package com.melsavo.adcom.api.feed

/**
 * 信息流广告加载器
 */
interface HZUnifiedFeedApi {

    fun isLoaded(): Boolean

    fun isVaild(): Boolean

    fun setAdCount(count: Int)

    fun setAdSize(width: Int, height: Int)

    fun setListener(listener: OnHZFeedLoadListener)

    fun load()

    fun destroy()
}
