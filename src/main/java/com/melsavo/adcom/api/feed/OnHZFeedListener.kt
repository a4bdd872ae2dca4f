package com.melsavo.adcom.api.feed

import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo

/**
 * 单条信息流广告的回调
 */
interface OnHZFeedListener {

    fun onFeedRenderSuccess(width: Float, height: Float)

    fun onFeedRenderFailed(error: YWAdError)

    fun onFeedShown(info: YWAdInfo)

    fun onFeedClicked()

    fun onFeedClosed()
}
