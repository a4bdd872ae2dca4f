/*
 * Three wrappers, one for each ad kind, each placed between an ad and an optional caller listener.
 * Every event is forwarded unchanged. The end events also call clearExecution on the shared
 * AdMutex before forwarding, so the mutex is already cleared when the caller's handler for that
 * event runs. Only the interstitial wrapper also calls tryUpdateExecution, and only on a
 * non-preload start.
 */
package com.welrirel.sgl.ad

import com.melsavo.adcom.api.interstitial.OnHZInterstitialListener
import com.melsavo.adcom.api.reward.OnHZRewardVideoListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.fullvideo.OnHZFullVideoListener

/*
 * The listeners AdMutex puts between an ad and its caller: each passes every event on and frees
 * the mutex once the ad is over (closed, or failed to load or show), so the next ad may start.
 */

class RewardCallback(private val listener: OnHZRewardVideoListener?, private val mutex: AdMutex) :
    OnHZRewardVideoListener {
    override fun onRewardStart(isPreLoad: Boolean) {
        listener?.onRewardStart(isPreLoad)
    }

    override fun onRewardVideoLoaded() {
        listener?.onRewardVideoLoaded()
    }

    /**
     * A load failure ends the attempt, so the mutex is cleared. This happens even when the
     * listener is null.
     */
    override fun onRewardVideoLoadFailed(hzAdError: YWAdError) {
        mutex.clearExecution()
        listener?.onRewardVideoLoadFailed(hzAdError)
    }

    override fun onRewardVideoShown(hzAdInfo: YWAdInfo) {
        listener?.onRewardVideoShown(hzAdInfo)
    }

    /**
     * A show failure also ends the attempt and clears the mutex before the listener is told.
     */
    override fun onRewardVideoShowFailed() {
        mutex.clearExecution()
        listener?.onRewardVideoShowFailed()
    }

    /**
     * A play error is only forwarded. Here only load failure, show failure and close clear the
     * mutex.
     */
    override fun onRewardVideoPlayError(hzAdError: YWAdError) {
        listener?.onRewardVideoPlayError(hzAdError)
    }

    override fun onRewardVideoClicked() {
        listener?.onRewardVideoClicked()
    }

    override fun onRewardVideo(isVerify: Boolean) {
        listener?.onRewardVideo(isVerify)
    }

    override fun onRewardVideoPlayComplete() {
        listener?.onRewardVideoPlayComplete()
    }

    override fun onRewardSkip() {
        listener?.onRewardSkip()
    }

    /**
     * Close is the normal end. Clearing comes first, so the caller's close handler sees the mutex
     * already released.
     */
    override fun onRewardVideoClosed() {
        mutex.clearExecution()
        listener?.onRewardVideoClosed()
    }
}

/**
 * The same pattern for full-screen video: load failure, show failure and close clear the mutex,
 * and every other event is only forwarded.
 */
class FullVideoCallback(private val listener: OnHZFullVideoListener?, private val mutex: AdMutex) :
    OnHZFullVideoListener {
    override fun onFullVideoLoaded() {
        listener?.onFullVideoLoaded()
    }

    override fun onFullVideoLoadFailed(error: YWAdError) {
        mutex.clearExecution()
        listener?.onFullVideoLoadFailed(error)
    }

    override fun onFullVideoShown(adInfo: YWAdInfo) {
        listener?.onFullVideoShown(adInfo)
    }

    override fun onFullVideoShowFailed(error: YWAdError) {
        mutex.clearExecution()
        listener?.onFullVideoShowFailed(error)
    }

    override fun onFullVideoClicked() {
        listener?.onFullVideoClicked()
    }

    /**
     * Play complete does not end the ad, so the mutex stays held until close.
     */
    override fun onFullVideoPlayComplete() {
        listener?.onFullVideoPlayComplete()
    }

    override fun onFullVideoClosed() {
        mutex.clearExecution()
        listener?.onFullVideoClosed()
    }
}

class InterstitialCallback(private val listener: OnHZInterstitialListener?, private val mutex: AdMutex) :
    OnHZInterstitialListener {
    /**
     * A preload start only fetches the ad and leaves the mutex alone. A real start calls
     * tryUpdateExecution before the listener hears of it.
     */
    override fun onStart(isPreLoad: Boolean) {
        if (!isPreLoad) {
            mutex.tryUpdateExecution()
        }
        listener?.onStart(isPreLoad)
    }

    override fun onInterstitialLoaded() {
        listener?.onInterstitialLoaded()
    }

    override fun onInterstitialLoadFailed(error: YWAdError) {
        mutex.clearExecution()
        listener?.onInterstitialLoadFailed(error)
    }

    override fun onInterstitialShown(adInfo: YWAdInfo) {
        listener?.onInterstitialShown(adInfo)
    }

    override fun onInterstitialShowFailed(error: YWAdError) {
        mutex.clearExecution()
        listener?.onInterstitialShowFailed(error)
    }

    override fun onInterstitialClicked() {
        listener?.onInterstitialClicked()
    }

    /**
     * End is only forwarded. For an interstitial, the mutex is cleared by close or by a failure.
     */
    override fun onInterstitialEnd() {
        listener?.onInterstitialEnd()
    }

    override fun onInterstitialClosed() {
        mutex.clearExecution()
        listener?.onInterstitialClosed()
    }

    override fun onSkip() {
        listener?.onSkip()
    }
}
