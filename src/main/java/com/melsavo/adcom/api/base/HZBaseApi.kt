package com.melsavo.adcom.api.base

/**
 * 所有广告的基础接口
 */
interface HZBaseApi {

    /** 广告已加载，可以展示 */
    val isLoaded: Boolean

    /** 广告对象仍然有效（未展示、未销毁） */
    val isVaild: Boolean

    val isReady: Boolean
        get() = isLoaded

    val isEnabled: Boolean
        get() = isVaild

    fun load()

    fun destroy()
}
