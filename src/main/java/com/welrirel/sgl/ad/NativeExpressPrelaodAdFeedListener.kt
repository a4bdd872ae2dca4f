/*
 * Handles callbacks for a single feed ad: render success, render failure and close are logged
 * under NativeExpressPrelaodAd's tag, and shown and clicked do nothing. On close it also hides the
 * ad's containing view.
 */
package com.welrirel.sgl.ad

import android.view.View
import com.melsavo.adcom.api.feed.HZPlatformFeedAd
import com.melsavo.adcom.api.feed.OnHZFeedListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.welrirel.sgl.StringResolver
import sj.mblog.LogHelper

class NativeExpressPrelaodAdFeedListener(private val eventManager: HZPlatformFeedAd) : OnHZFeedListener {
    override fun onFeedRenderSuccess(feedWidth: Float, feedHeight: Float) {
        LogHelper.logWithTag(
                NativeExpressPrelaodAd.tag(),
                StringResolver.resolve("", ""))
    }

    override fun onFeedRenderFailed(hzAdError: YWAdError) {
        LogHelper.logWithTag(
                NativeExpressPrelaodAd.tag(),
                StringResolver.resolve("", ""))
    }

    override fun onFeedShown(hzAdInfo: YWAdInfo) {
    }

    override fun onFeedClosed() {
        LogHelper.logWithTag(
                NativeExpressPrelaodAd.tag(),
                StringResolver.resolve("", ""))
        // Hide the container holding the ad view
        (this.eventManager.adView.parent as View).visibility = View.GONE
    }

    override fun onFeedClicked() {
    }
}
