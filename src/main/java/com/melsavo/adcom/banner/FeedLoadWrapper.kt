/*
 * Passes feed-load results, both the loaded ad list and the load failure error, unchanged to the
 * listener given at construction.
 */
package com.melsavo.adcom.banner

import com.melsavo.adcom.api.feed.HZFeedAd
import com.melsavo.adcom.api.feed.OnHZFeedLoadListener
import com.melsavo.adcom.bean.YWAdError

class FeedLoadWrapper(private val mListener: OnHZFeedLoadListener) : OnHZFeedLoadListener {
    override fun onFeedLoaded(hzFeedAds: List<HZFeedAd>) {
        if (mListener != null) {
            mListener.onFeedLoaded(hzFeedAds)
        }
    }

    override fun onFeedLoadFailed(error: YWAdError) {
        if (mListener != null) {
            mListener.onFeedLoadFailed(error)
        }
    }
}
