/*
 * One instance listens to each feed ad in a batch, and all of them share the same list and the
 * same NativeExpressPrelaodAd. The render success of the last listed ad finishes rendering on ad
 * and schedules the next load. Other events only log, except close, which also hides the ad's
 * container.
 */
package com.welrirel.sgl.ad

import android.view.View
import com.app.framework.utils.MainThreadExecutor
import com.melsavo.adcom.api.feed.HZPlatformFeedAd
import com.melsavo.adcom.api.feed.OnHZFeedListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.welrirel.sgl.StringResolver
import sj.mblog.LogHelper

class NativeExpressPrelaodAdRetryFeedListener(private val eventManager: HZPlatformFeedAd, private val eventManagers: List<HZPlatformFeedAd>, private val ad: NativeExpressPrelaodAd) : OnHZFeedListener {
    override fun onFeedClicked() {
    }

    override fun onFeedRenderSuccess(feedWidth: Float, feedHeight: Float) {
        // Only once the last ad in the batch has rendered
        if (this.eventManagers.indexOf(this.eventManager) == this.eventManagers.size - 1) {
            LogHelper.logWithTag(
                    NativeExpressPrelaodAd.tag(),
                    StringResolver.resolve("", "") + ad.pages.size)
            NativeExpressPrelaodAd.finishRender(ad)

            // Rendering is marked finished first, and the next loadAd runs on the main thread 1000
            // ms later.
            MainThreadExecutor.postDelayed({ NativeExpressPrelaodAd.loadAd(ad) },1000L)
        }
    }

    override fun onFeedShown(hzAdInfo: YWAdInfo) {
        LogHelper.logWithTag(
                NativeExpressPrelaodAd.tag(),
                StringResolver.resolve("", ""))
    }

    override fun onFeedRenderFailed(hzAdError: YWAdError) {
        LogHelper.logWithTag(
                NativeExpressPrelaodAd.tag(),
                StringResolver.resolve("", ""))
    }

    override fun onFeedClosed() {
        LogHelper.logWithTag(
                NativeExpressPrelaodAd.tag(),
                StringResolver.resolve("", ""))
        // Hide the container holding the ad view
        (this.eventManager.adView.parent as View).visibility = View.GONE
    }
}
