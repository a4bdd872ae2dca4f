package com.melsavo.adcom.api.feed

import com.melsavo.adcom.bean.YWAdError

/**
 * 信息流广告加载回调
 */
interface OnHZFeedLoadListener {

    fun onFeedLoaded(hzFeedAds: List<HZFeedAd>)

    fun onFeedLoadFailed(error: YWAdError)
}
