package com.melsavo.adcom.api.reward

import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo

/**
 * 激励视频广告回调
 */
interface OnHZRewardVideoListener {

    /** 开始加载；isPreLoad 为预加载 */
    fun onRewardStart(isPreLoad: Boolean)

    fun onRewardVideoLoaded()

    fun onRewardVideoLoadFailed(hzAdError: YWAdError)

    fun onRewardVideoShown(hzAdInfo: YWAdInfo)

    fun onRewardVideoShowFailed()

    fun onRewardVideoPlayError(hzAdError: YWAdError)

    fun onRewardVideoClicked()

    /** 发放奖励；isVerify 为奖励是否有效 */
    fun onRewardVideo(isVerify: Boolean)

    fun onRewardVideoPlayComplete()

    fun onRewardSkip()

    fun onRewardVideoClosed()

    /** An error before any ad was requested is reported as a failed load. */
    fun onAdError(hzAdError: YWAdError) = onRewardVideoLoadFailed(hzAdError)
}
