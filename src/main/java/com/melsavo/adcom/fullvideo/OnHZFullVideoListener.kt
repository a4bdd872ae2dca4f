package com.melsavo.adcom.fullvideo

import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo

/**
 * 全屏视频广告回调
 */
interface OnHZFullVideoListener {

    fun onFullVideoLoaded()

    fun onFullVideoLoadFailed(error: YWAdError)

    fun onFullVideoShown(adInfo: YWAdInfo)

    fun onFullVideoShowFailed(error: YWAdError)

    fun onFullVideoClicked()

    fun onFullVideoPlayComplete()

    fun onFullVideoClosed()

    /** An error before any ad was requested is reported as a failed load. */
    fun onAdError(error: YWAdError) = onFullVideoLoadFailed(error)
}
