/*
 * Wraps an optional banner listener so that each banner event is passed on to it and also recorded
 * in ad statistics. The last ad info comes from setHzAdInfo or onBannerLoaded, and click, load and
 * error statistics read it. onBannerShown computes a time from AdBizStatManager's loadVoiceTime,
 * and the next onBannerLoaded reports that time. onBannerClick records a click statistic only when
 * not exited, then always runs the close path.
 */
package com.melsavo.adcom.banner

import com.melsavo.adcom.warpper.OnHZBannerWarpperListener
import com.melsavo.adcom.banner2.OnHZBannerListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.adcom.stat.HZAdStat
import com.welrirel.sgl.StringResolver
import stat.api.EventReporter
import com.synolia.stat.base.BehaviorStatistics

class BannerListenerWrapper(private val mListener: OnHZBannerListener?) :
    OnHZBannerWarpperListener {

    /**
     * Null until setHzAdInfo or onBannerLoaded runs. Until then, error statistics fall back to
     * empty fields.
     */
    private var adInfo: YWAdInfo? = null


    /**
     * Milliseconds from loadVoiceTime to the last shown event. Stays 0 until onBannerShown runs,
     * so an earlier load reports 0.
     */
    private var loadedTime: Long = 0
    override fun onBannerClicked() {
        HZAdStat.addAdStat(StringResolver.resolve("", ""),adInfo, 6, false, 0)
        if (mListener != null) {
            mListener.onBannerClicked()
        }
    }

    override fun onBannerLoaded(adInfo: YWAdInfo) {
        this.adInfo = adInfo;
        HZAdStat.addAdStat(StringResolver.resolve("", ""),this.adInfo, 1, true, loadedTime);
        if (mListener != null) {
            mListener.onBannerLoaded(adInfo)
        }
    }

    override fun onBannerShown() {
        if (mListener != null) {
            mListener.onBannerShown()
        }
        // For example, shown at 5000 ms with loadVoiceTime 3200 gives 1800. The !! throws if
        // getInstance returns null, after the listener has already been notified.
        loadedTime = System.currentTimeMillis() - AdBizStatManager.getInstance()!!.loadVoiceTime
    }

    override fun onBannerClosed() {
        val orderId = StringResolver.resolve("", "")

        // Reports a timed event with code 6 under the resolved id. Both result callbacks only
        // build a log string.
        EventReporter.reportTimed(6, orderId, object : BehaviorStatistics {
            override fun onSuccess(s: String) {
                StringResolver.resolve("", "")
                val logInfo = StringResolver.resolve("", "")+ s
            }

            override fun onFail(s: String) {
                StringResolver.resolve("", "")
                val logInfo = StringResolver.resolve("", "")+ s
            }
        })
        if (mListener != null) {
            mListener.onBannerClosed()
        }
    }

    override fun onBannerLoadFailed(adError: YWAdError) {
        if (mListener != null) {
            mListener.onBannerLoadFailed(adError)
        }
        // Each id is read from the stored adInfo. An empty string is used when adInfo, or its
        // network type, is null.
        HZAdStat.adError(StringResolver.resolve("", ""),
            if(adInfo!=null) adInfo!!.getNetworkPlacementId() else "", if (adInfo!=null&&adInfo!!.getNetworkType()!=null) adInfo!!.getNetworkType().getTypeName() else "", if(adInfo!=null)
                adInfo!!.getHzPlaceId() else "",
            adError)
    }

    override fun setHzAdInfo(adInfo: YWAdInfo?) {
        this.adInfo = adInfo
    }

    override fun onBannerClick(hasExited: Boolean) {
        if (!hasExited) {

            // Records stat code 2 only when the user has not exited.
            HZAdStat.addAdStat(StringResolver.resolve("", ""),adInfo, 2, false, 0);
        }
        onBannerClosed()
    }

    override fun onBannerShowFailed(adError: YWAdError) {
        if (mListener != null) {
            mListener.onBannerShowFailed(adError)
        }
        HZAdStat.adError(StringResolver.resolve("", ""),
            if(adInfo!=null) adInfo!!.getNetworkPlacementId() else "", if (adInfo!=null&&adInfo!!.getNetworkType()!=null) adInfo!!.getNetworkType().getTypeName() else "", if(adInfo!=null)
                adInfo!!.getHzPlaceId() else "",
            adError)
    }


}
