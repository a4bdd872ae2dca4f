package com.melsavo.adcom.api.feed

import com.melsavo.adcom.bean.YWAdError

/**
 * 信息流广告加载回调, under the names the app implements.
 */
interface HZFeedLoadListener : OnHZFeedLoadListener {

    fun onLoadSuccess(list: List<HZFeedAd>)

    fun onLoadFail(error: YWAdError)

    override fun onFeedLoaded(hzFeedAds: List<HZFeedAd>) = onLoadSuccess(hzFeedAds)

    override fun onFeedLoadFailed(error: YWAdError) = onLoadFail(error)
}
