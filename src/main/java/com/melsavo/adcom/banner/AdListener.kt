package com.melsavo.adcom.banner

import com.melsavo.adcom.AdComConstants
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.fullvideo.OnHZFullVideoClickListener
import com.melsavo.adcom.fullvideo.OnHZFullVideoListener
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.adcom.stat.HZAdStat
import com.melsavo.adcom.warpper.OnHZFullVideoWarpperListener
import stat.api.EventReporter

/**
 * Wraps the app's full video listener: records the ad statistics, then forwards each event.
 */
class AdListener(private val mListener: OnHZFullVideoListener?) : OnHZFullVideoWarpperListener, OnHZFullVideoClickListener {

    private var hzAdInfo: YWAdInfo? = null
    private var loadedTime: Long = 0

    override fun initAdInfo(adInfo: YWAdInfo?) {
        hzAdInfo = adInfo
    }

    override fun onLoadStart() {
        AdBizStatManager.getInstance().loadFullVideoTime = System.currentTimeMillis()
    }

    override fun onLoaded() {
        loadedTime = System.currentTimeMillis() - AdBizStatManager.getInstance().loadFullVideoTime
        HZAdStat.addAdStat(AdComConstants.AdStringKeys.INTERSTITIAL_KEY, hzAdInfo, 3, false, 0)
        mListener?.onFullVideoLoaded()
    }

    override fun onError(error: YWAdError) {
        mListener?.onFullVideoLoadFailed(error)
        adError(error)
    }

    override fun onPlayStart(adInfo: YWAdInfo) {
        hzAdInfo = adInfo
        HZAdStat.addAdStat(AdComConstants.AdStringKeys.INTERSTITIAL_KEY, hzAdInfo, 1, true, loadedTime)
        mListener?.onFullVideoShown(adInfo)
    }

    override fun onShowError(error: YWAdError) {
        mListener?.onFullVideoShowFailed(error)
        adError(error)
    }

    override fun setPlaying(playing: Boolean) {
        onFullVideoClick(playing)
    }

    override fun onFullVideoClick(bySelf: Boolean) {
        if (!bySelf) {
            HZAdStat.addAdStat(AdComConstants.AdStringKeys.INTERSTITIAL_KEY, hzAdInfo, 2, false, 0)
        }
        EventReporter.reportTimed(6, AdComConstants.AdEventKeys.EVENT_CLICK, null)
        mListener?.onFullVideoClicked()
    }

    override fun onPlayEnd() {
        mListener?.onFullVideoPlayComplete()
    }

    override fun onClosed() {
        HZAdStat.addAdStat(AdComConstants.AdStringKeys.INTERSTITIAL_KEY, hzAdInfo, 6, false, 0)
        mListener?.onFullVideoClosed()
    }

    private fun adError(error: YWAdError) {
        HZAdStat.adError(
            AdComConstants.AdStringKeys.INTERSTITIAL_KEY,
            hzAdInfo?.networkPlacementId ?: "",
            hzAdInfo?.networkType?.typeName ?: "",
            hzAdInfo?.hzPlaceId ?: "",
            error
        )
    }
}
