/*
 * Implements HZUnifiedFeedApi by forwarding every call to a WindmillNativeAdLoader built in the
 * constructor. Each call tolerates a null loader: queries then return false and other calls do
 * nothing. Listeners are wrapped in FeedLoadWrapper before being passed on, and each load records
 * its time in AdBizStatManager.
 */
package com.adapter.splash

import android.app.Activity
import com.melsavo.adcom.api.feed.HZUnifiedFeedApi
import com.melsavo.adcom.api.feed.OnHZFeedLoadListener
import com.melsavo.adcom.banner.FeedLoadWrapper
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.sdk.sigmob.WindmillNativeAdLoader

class HzInfoFlowAd(
    activity: Activity,
    mPlaceId: String?,
    hzPlaceId: String = ""
) : HZUnifiedFeedApi {
    /**
     * This is a public var, so code outside can replace it or set it to null, and every later call
     * follows that value.
     */
    var mHZUnifiedFeedApi: HZUnifiedFeedApi? = WindmillNativeAdLoader(activity, mPlaceId, hzPlaceId)

    override fun isLoaded(): Boolean {
        return mHZUnifiedFeedApi?.isLoaded()?: false
    }

    override fun isVaild(): Boolean {
        return mHZUnifiedFeedApi?.isVaild()?: false
    }

    override fun setAdCount(count: Int) {
        mHZUnifiedFeedApi?.setAdCount(count)
    }

    override fun setAdSize(width: Int, height: Int) {
        mHZUnifiedFeedApi?.setAdSize(width, height)
    }

    override fun setListener(listener: OnHZFeedLoadListener) {
        mHZUnifiedFeedApi?.setListener(FeedLoadWrapper(listener))
    }

    override fun load() {
        mHZUnifiedFeedApi?.let {
            it.load()
            // The time is taken after load() returns, and only when a loader is present.
            AdBizStatManager.getInstance().loadInfoFlowTime = System.currentTimeMillis()
        }
    }

    override fun destroy() {
        mHZUnifiedFeedApi?.destroy()
    }
}
