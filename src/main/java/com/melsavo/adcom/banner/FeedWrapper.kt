/*
 * Wraps a feed listener so each feed callback is passed on to it when it is present, while also
 * recording ad statistics. onFeedShown stores the ad info that later show, click-failure, close
 * and render-failure records reuse, and setHzAdInfo can set it directly. Click handling reports a
 * timed event before notifying the listener.
 */
package com.melsavo.adcom.banner

import com.melsavo.adcom.api.feed.OnHZFeedCLickListener
import com.melsavo.adcom.api.feed.OnHZFeedListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.adcom.stat.HZAdStat
import com.welrirel.sgl.StringResolver
import stat.api.EventReporter
import com.synolia.stat.base.IEventListener

class FeedWrapper(private val mListener: OnHZFeedListener?) : OnHZFeedListener, OnHZFeedCLickListener {
    /**
     * Ad info shared by the stat calls; it stays null until onFeedShown or setHzAdInfo runs, so
     * earlier records get null.
     */
    private var hzAdInfo: YWAdInfo? = null
    override fun onFeedRenderSuccess(width: Float, height: Float) {
        if (mListener != null) {
            mListener.onFeedRenderSuccess(width, height)
        }
    }

    override fun onFeedShown(info: YWAdInfo) {
        hzAdInfo = info
        // The show record carries the request duration from the shared stat manager; the !! throws
        // if getInstance returns null.
        HZAdStat.Companion.addAdStat(StringResolver.resolve("", ""), hzAdInfo, 1, true, AdBizStatManager.Companion.getInstance()!!.getRequestDuration())
        if (mListener != null) {
            mListener.onFeedShown(info)
        }
    }

    override fun onFeedClicked(success: Boolean) {
        if (!success) {
            HZAdStat.Companion.addAdStat(StringResolver.resolve("", ""), hzAdInfo, 2, false, 0)
        }
        // Both outcomes still run the no-argument click path, so the timed event and the listener
        // call happen either way.
        onFeedClicked()
    }

    override fun onFeedRenderFailed(error: YWAdError) {
        if (mListener != null) {
            mListener.onFeedRenderFailed(error)
        }
        // Each field falls back to an empty string when the ad info, or its network type, is
        // missing.
        HZAdStat.Companion.adError(StringResolver.resolve("", ""), if (hzAdInfo != null) hzAdInfo!!.getNetworkPlacementId() else "", if (hzAdInfo != null && hzAdInfo!!.getNetworkType() != null) hzAdInfo!!.getNetworkType().getTypeName() else "", if (hzAdInfo != null) hzAdInfo!!.getHzPlaceId() else "", error)
    }

    fun setHzAdInfo(hzAdInfo: YWAdInfo?) {
        this.hzAdInfo = hzAdInfo
    }

    override fun onFeedClicked() {
        EventReporter.reportTimed(6, StringResolver.resolve("", ""), object : IEventListener {
            override fun onFail(errMsg: String) {
                StringResolver.resolve("", "")
                val message = StringResolver.resolve("", "") + errMsg
            }

            override fun onSuccess(success: String) {
                StringResolver.resolve("", "")
                val message = StringResolver.resolve("", "") + success
            }
        })
        if (mListener != null) {
            mListener.onFeedClicked()
        }
    }

    override fun onFeedClosed() {
        HZAdStat.Companion.addAdStat(StringResolver.resolve("", ""), hzAdInfo, 6, false, 0)
        if (mListener != null) {
            mListener.onFeedClosed()
        }
    }
}
