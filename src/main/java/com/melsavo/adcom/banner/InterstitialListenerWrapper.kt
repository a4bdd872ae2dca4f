/*
 * Wraps an optional interstitial listener, forwarding each callback to it while recording ad
 * statistics through HZAdStat and EventReporter. The ad info, set by setHzAdInfo or replaced in
 * onInterstitialShown, is shared state that the click, close, load and error stats read. The load
 * delay measured in onInterstitialLoaded is passed along with the shown stat. Callbacks are
 * expected in load-then-show order, or that delay stays 0.
 */
package com.melsavo.adcom.banner

import com.melsavo.adcom.warpper.OnHZInterstitialWarpperListener
import com.melsavo.adcom.api.interstitial.OnHZInterstitialListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.adcom.stat.HZAdStat
import com.welrirel.sgl.StringResolver
import stat.api.EventReporter
import com.synolia.stat.base.IEventListener

/**
 * The wrapped listener may be null. Every forward uses a safe call, so stats are still recorded
 * when no listener is attached.
 */
class InterstitialListenerWrapper(private val mListener: OnHZInterstitialListener?) :
    OnHZInterstitialWarpperListener {
    override fun onInterstitialClick() {
        HZAdStat.addAdStat(
            StringResolver.resolve(
                "",
                ""
            ), hzAdInfo, 6, true, 0
        )
        mListener?.onInterstitialClick()

    }

    override fun onInterstitialClicked() {
        // Sends a timed event before forwarding. Its callbacks only build local strings and pass
        // nothing on to the wrapped listener.
        EventReporter.reportTimed(
            6,
            StringResolver.resolve(
                "",
                ""
            ),
            object : IEventListener {
                override fun onSuccess(response: String) {
                    StringResolver.resolve(
                        "",
                        ""
                    )
                    val message = StringResolver.resolve(
                        "",
                        ""
                    ) + response
                }

                override fun onFail(errMsg: String) {
                    StringResolver.resolve(
                        "",
                        ""
                    )
                    val message = StringResolver.resolve(
                        "",
                        ""
                    ) + errMsg
                }
            }
        )
        mListener?.onInterstitialClicked()
    }

    override fun onInterstitialClosed() {
        // Forwards first, then records the stat. hzAdInfo is still null here if neither
        // setHzAdInfo nor onInterstitialShown ran before.
        mListener?.onInterstitialClosed()
        HZAdStat.addAdStat(
            StringResolver.resolve(
                "",
                ""
            ), hzAdInfo, 5, false, 0
        )
    }

    override fun onInterstitialEnd() {
        mListener?.onInterstitialEnd()
    }

    override fun onInterstitialLoadFailed(error: YWAdError) {
        mListener?.onInterstitialLoadFailed(error)
        // With no ad info, the placement id, network type name and place id fall back to blank
        // values. The type name is also blank when networkType is null.
        HZAdStat.adError(
            StringResolver.resolve(
                "",
                ""
            ), if (hzAdInfo != null) hzAdInfo!!.networkPlacementId else "",
            if (hzAdInfo != null) (if (hzAdInfo!!.networkType != null) hzAdInfo!!.networkType.typeName
            else "") else "",
            if (hzAdInfo != null) hzAdInfo!!.hzPlaceId else "", error
        )
    }

    override fun onInterstitialLoaded() {
        // Elapsed time since the load start held by AdBizStatManager. For example, a start at 1000
        // ms and a load at 1450 ms give 450. The !! throws if getInstance returns null.
        loadedTime =
            System.currentTimeMillis() - AdBizStatManager.getInstance()!!.loadInterstitialTime
        HZAdStat.addAdStat(
            StringResolver.resolve(
                "",
                ""
            ), hzAdInfo, 3, false, 0
        )
        mListener?.onInterstitialLoaded()
    }

    override fun onInterstitialShown(info: YWAdInfo) {
        // Stored before the stat so this stat and later close or error stats use the shown ad,
        // replacing any earlier setHzAdInfo value.
        hzAdInfo = info
        HZAdStat.addAdStat(
            StringResolver.resolve(
                "",
                ""
            ), hzAdInfo, 1, true, loadedTime
        )
        mListener?.onInterstitialShown(info)
    }

    private var hzAdInfo: YWAdInfo? = null
    private var loadedTime: Long = 0
    override fun setHzAdInfo(hzAdInfo: YWAdInfo?) {
        this.hzAdInfo = hzAdInfo
    }

    override fun onInterstitialShowFailed(error: YWAdError) {
        mListener?.onInterstitialShowFailed(error)
        // Uses the same blank fallbacks as a load failure.
        HZAdStat.adError(
            StringResolver.resolve(
                "",
                ""
            ), if (hzAdInfo != null) hzAdInfo!!.networkPlacementId else "",
            if (hzAdInfo != null) (if (hzAdInfo!!.networkType != null) hzAdInfo!!.networkType.typeName
            else "") else "",
            if (hzAdInfo != null) hzAdInfo!!.hzPlaceId else "", error
        )
    }

    override fun onStart(isPreLoad: Boolean) {
        mListener?.onStart(isPreLoad)
    }

    override fun onInterstitialClick(isPreLoad: Boolean) {
        // Only clicks that are not preloads record this stat. Both cases then go through
        // onInterstitialClicked, so the timed event and the listener's onInterstitialClicked fire
        // either way.
        if (!isPreLoad) HZAdStat.addAdStat(
            StringResolver.resolve(
                "",
                ""
            ), hzAdInfo, 2, false, 0
        )
        onInterstitialClicked()
    }

    override fun onSkip() {
        mListener?.onSkip()
    }
}
