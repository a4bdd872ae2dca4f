package com.melsavo.adcom.warpper

import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo

/**
 * What a full video adapter reports to its wrapper (banner.AdListener).
 */
interface OnHZFullVideoWarpperListener {

    fun initAdInfo(adInfo: YWAdInfo?)

    fun onLoadStart()

    fun onLoaded()

    fun onError(error: YWAdError)

    fun onPlayStart(adInfo: YWAdInfo)

    fun onShowError(error: YWAdError)

    /** 点击；playing 为 false 时记一次点击 */
    fun setPlaying(playing: Boolean)

    fun onPlayEnd()

    fun onClosed()
}
