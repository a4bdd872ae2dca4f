/*
 * Sits between a reward video adapter and the app's listener. Each adapter event records a reward
 * statistic through HZAdStat, using the ad info held in hzAdInfo. It then calls the matching app
 * callback, if a listener was given. hzAdInfo comes from setAdInfo or onPlayStart, so events
 * before either are recorded with null info. Load and play errors reach the app before they are
 * recorded.
 */
package com.melsavo.adcom.banner

import com.melsavo.adcom.AdComConstants
import com.melsavo.adcom.api.reward.OnHZRewardVideoClickListener
import com.melsavo.adcom.api.reward.OnHZRewardVideoListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.adcom.stat.HZAdStat
import stat.api.EventReporter

/**
 * Wraps the app's reward video listener: records the ad statistics, then forwards each event.
 */
class RewardListener(private val mListener: OnHZRewardVideoListener?) : OnHZRewardVideoClickListener {

    private var hzAdInfo: YWAdInfo? = null
    /**
     * Milliseconds from the load request to onLoadSuccess, passed with the play-start statistic;
     * stays 0 if playback starts before a successful load.
     */
    private var loadedTime: Long = 0

    fun setAdInfo(adInfo: YWAdInfo?) {
        hzAdInfo = adInfo
    }

    /** 开始加载 */
    fun setLoading(isPreLoad: Boolean) {
        mListener?.onRewardStart(isPreLoad)
    }

    fun onLoadSuccess() {
        loadedTime = System.currentTimeMillis() - AdBizStatManager.getInstance().loadRewardVideoTime
        HZAdStat.addAdStat(AdComConstants.AdStringKeys.REWARD_KEY, hzAdInfo, 3, false, 0)
        mListener?.onRewardVideoLoaded()
    }

    fun onLoadError(error: YWAdError) {
        mListener?.onRewardVideoLoadFailed(error)
        adError(error)
    }

    fun onPlayStart(adInfo: YWAdInfo) {
        hzAdInfo = adInfo
        HZAdStat.addAdStat(AdComConstants.AdStringKeys.REWARD_KEY, hzAdInfo, 1, true, loadedTime)
        mListener?.onRewardVideoShown(adInfo)
    }

    fun onPlayError(error: YWAdError) {
        mListener?.onRewardVideoPlayError(error)
        adError(error)
    }

    /** 点击；playing 为 false 时记一次点击 */
    fun setPlaying(playing: Boolean) {
        onRewardVideoClick(playing)
    }

    override fun onRewardVideoClick(clicked: Boolean) {
        // A false argument records a click statistic and true skips it, but the timed click event
        // and the app callback fire either way.
        if (!clicked) {
            HZAdStat.addAdStat(AdComConstants.AdStringKeys.REWARD_KEY, hzAdInfo, 2, false, 0)
        }
        EventReporter.reportTimed(6, AdComConstants.AdEventKeys.EVENT_CLICK, null)
        mListener?.onRewardVideoClicked()
    }

    fun onRewarded(isVerify: Boolean) {
        HZAdStat.addAdStat(AdComConstants.AdStringKeys.REWARD_KEY, hzAdInfo, 4, true, 0)
        mListener?.onRewardVideo(isVerify)
    }

    fun onPlayEnd() {
        mListener?.onRewardVideoPlayComplete()
    }

    fun onClosed() {
        HZAdStat.addAdStat(AdComConstants.AdStringKeys.REWARD_KEY, hzAdInfo, 6, false, 0)
        mListener?.onRewardVideoClosed()
    }

    private fun adError(error: YWAdError) {
        // Missing ad info or fields are sent as empty strings, so an error that arrives before
        // setAdInfo is still recorded.
        HZAdStat.adError(
            AdComConstants.AdStringKeys.REWARD_KEY,
            hzAdInfo?.networkPlacementId ?: "",
            hzAdInfo?.networkType?.typeName ?: "",
            hzAdInfo?.hzPlaceId ?: "",
            error
        )
    }
}
