/*
 * Runs interstitial ads as a single shared listener that sits between the ad SDK object and one
 * business-layer listener. requestAd passes through a series of risk and block gates, and each
 * failing gate reports a load failure to the caller's listener. If every gate passes, it either
 * shows a ready ad or starts one load. SDK callbacks clear isLoading, forward to mListener, and
 * may auto-show the ad. The isPreLoad flag suppresses that auto-show and the failure toasts.
 * Closing an ad triggers preLoad, so the next ad is cached on the same HZInterstitialAd object.
 */
package com.welrirel.sgl.ad

import android.app.Activity
import android.text.TextUtils
import com.zaltadex.lib.xutil.toast.ToastUtil
import com.melsavo.adcom.api.interstitial.OnHZInterstitialListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.adapter.splash.HZInterstitialAd
import com.melsavo.risk.util.RiskDeviceHolder
import com.hz.sdk.core.utils.DebugLogger
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.utils.ActivityUtils
import com.welrirel.sgl.utils.AdManager
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.SDKInit
import com.welrirel.sgl.widegt.dialogs.AdTipsDialog
import java.lang.ref.WeakReference
import sj.mblog.LogHelper
import stat.api.EventReporter

/**
 * The private constructor with the companion instance makes this object the only instance, so
 * every field is shared by all callers across requests.
 */
class Interstitial private constructor() : OnHZInterstitialListener {

    companion object {
        @JvmStatic
        val instance = Interstitial()
    }

    /**
     * This object is created once and reused after that. Later requests keep the placeId and
     * location it was built with, even when a different placeId is passed.
     */
    private var mHZInterstitialAd: HZInterstitialAd? = null
    /**
     * This listener is replaced only after every gate in requestAd passes. preLoad never touches
     * it, so callbacks from a preload go to whichever listener was set last.
     */
    private var mListener: OnHZInterstitialListener? = null
    // Use WeakReference to prevent Activity memory leaks during async ad loading
    private var mActivity: WeakReference<Activity>? = null
    /**
     * This is true from just before load() until the load succeeds or fails. It blocks duplicate
     * loads in both requestAd and preLoad.
     */
    private var isLoading = false
    // Track preload state — skip show() after callback if this was a preload
    private var isPreLoad = false
    private var placeId: String? = null
    // Source location of the current request
    private var mLocation: String = ""

    /**
     * Each gate runs in order: empty placeId, global ad block, ad-wide ban, interstitial ban or ad
     * limit, then the showable check. A failing gate calls the passed listener, not mListener, and
     * returns. That leaves any in-flight request's listener in place.
     */
    fun requestAd(
        activity: Activity,
        placeId: String?,
        location: String?,
        listener: OnHZInterstitialListener?
    ) {
        this.placeId = placeId
        this.mLocation = location ?: ""
        LogHelper.logLine(StringResolver.resolve("", ""))
        // Store WeakReference instead of strong reference
        mActivity = WeakReference(activity)
        // Guard against null/empty placeId
        if (TextUtils.isEmpty(placeId)) {
            if (location == StringResolver.resolve("", "")) {
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
            }
            // The error fields come from resolved strings, with empty third and fourth arguments.
            // Every gate below builds its failure the same way.
            listener?.onInterstitialLoadFailed(
                YWAdError(
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", ""),
                    "",
                    ""
                )
            )
            return
        }
        // 广告总开关 — 封号时第一优先级拦截
        if (AdManager.getInstance().isAdBlocked()) {
            if (location == StringResolver.resolve("", "")) {
                ToastUtil.showFilteredToast(RiskDeviceHolder.riskMessage)
            }
            listener?.onInterstitialLoadFailed(
                YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
            )
            return
        }
        // 广告位级别封号检查
        if (QuickManager.loginRisk?.banAd == 1) {
            DebugLogger.logErrorMessage(StringResolver.resolve("", ""))
            if (location == StringResolver.resolve("", "")) {
                val tipWord = QuickManager.loginRisk?.tipWord
                if (!tipWord.isNullOrEmpty()) {
                    AdTipsDialog(
                        activity,
                        QuickManager.loginRisk?.tipWord ?: "",
                        QuickManager.loginRisk?.relieveTime ?: "",
                        QuickManager.loginRisk?.brushSolution ?: "",
                        QuickManager.wxUserId,
                        QuickManager.userId
                    ).show()
                } else {
                    // 无 tipWord 时显示风控消息
                    ToastUtil.showFilteredToast(RiskDeviceHolder.riskMessage)
                }
            }
            listener?.onInterstitialLoadFailed(
                YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
            )
            return
        }
        // 插屏单独封号检查与全广告联动限制
        if (QuickManager.loginRisk?.banInterstitial == 1 || QuickManager.isAdLimited()) {
            DebugLogger.logErrorMessage(StringResolver.resolve("", ""))
            if (location == StringResolver.resolve("", "")) {
                val tipWordInterstitial = QuickManager.loginRisk?.tipWordInterstitial
                if (!tipWordInterstitial.isNullOrEmpty()) {
                    AdTipsDialog(
                        activity,
                        QuickManager.loginRisk?.tipWordInterstitial ?: "",
                        QuickManager.loginRisk?.relieveTimeInterstitial ?: "",
                        QuickManager.loginRisk?.brushSolutionInterstitial ?: "",
                        QuickManager.wxUserId,
                        QuickManager.userId
                    ).show()
                } else {
                    ToastUtil.showFilteredToast(RiskDeviceHolder.riskMessage)
                }
            }
            listener?.onInterstitialLoadFailed(
                YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
            )
            return
        }
        if (AdManager.getInstance().isInterstitialShowable()) {
            DebugLogger.logErrorMessage(StringResolver.resolve("", ""))
            if (location == StringResolver.resolve("", "")) {
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
            }
            listener?.onInterstitialLoadFailed(
                YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
            )
            return
        }
        // Clear isPreLoad — this path loads AND shows (not preload-only)
        isPreLoad = false
        // If any gate above fails, mListener is not replaced.
        mListener = listener
        // Always reset listener so business layer callers receive callbacks even after preLoad
        if (mHZInterstitialAd == null) {
            mHZInterstitialAd = HZInterstitialAd(activity, placeId, location)
        } else if (isLoading) {
            // 已在加载中，只更新 listener 回调接收者，避免重复发起加载请求
            mHZInterstitialAd!!.setListener(this)
            return
        }
        mHZInterstitialAd!!.setListener(this)
        if (mHZInterstitialAd!!.isReady) {
            LogHelper.logLine(StringResolver.resolve("", ""))
            // When the activity is gone or a mutex dialog is showing, nothing is shown and no
            // callback reaches the listener.
            if (mActivity?.get() != null && !mActivity!!.get()!!.isFinishing && !mActivity!!.get()!!.isDestroyed) {
                if (!AdMutex.instance.checkMutexDialog()) {
                    mHZInterstitialAd!!.show(activity, location ?: "")
                }
            }
        } else {
            LogHelper.logLine(StringResolver.resolve("", ""))
            // Set isLoading before load()
            if (!isLoading && mActivity?.get() != null && !mActivity!!.get()!!.isFinishing && !mActivity!!.get()!!.isDestroyed) {
                // Re-check mutex dialog before load()
                if (!AdMutex.instance.checkMutexDialog()) {
                    // The flag is set before load() so that if the SDK calls back synchronously,
                    // the reset in the callback still wins. Setting it afterwards would leave the
                    // flag stuck at true.
                    isLoading = true
                    mHZInterstitialAd!!.load()
                }
            }
        }
    }

    /**
     * This entry point caches an ad without showing it. It does not update mActivity, mLocation or
     * mListener, and it returns silently if a load is already running.
     */
    fun preLoad(activity: Activity, placeId: String?) {
        if (isLoading) return
        this.placeId = placeId
        isPreLoad = true
        if (mHZInterstitialAd == null) {
            // This uses the two-argument constructor, so an object first created here has no
            // location.
            mHZInterstitialAd = HZInterstitialAd(activity, placeId)
        }
        // Set listener before load()
        mHZInterstitialAd!!.setListener(this)
        isLoading = true
        mHZInterstitialAd!!.load()
    }

    /**
     * If the config or its ad section is null, nothing happens and the listener is never called.
     */
    fun showAd(activity: Activity, location: String?, listener: OnHZInterstitialListener?) {
        SDKInit.config?.ad?.let {
            requestAd(activity, it.interstitialID, location, listener)
        }
    }

    /**
     * Without an ad object this reports false. Otherwise it reflects the SDK's own ready state.
     */
    val isLoaded: Boolean get() = mHZInterstitialAd?.isReady ?: false

    override fun onStart(flag: Boolean) {
        // The SDK's flag is ignored, so the business layer learns whether this start belongs to a
        // preload.
        mListener?.onStart(isPreLoad)
    }

    override fun onInterstitialLoaded() {
        // Reset isLoading on success
        isLoading = false
        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        // 传递给业务层
        mListener?.onInterstitialLoaded()
        // If this was a preload, don't show — just cache
        if (mActivity?.get() != null && !mActivity!!.get()!!.isFinishing && !mActivity!!.get()!!.isDestroyed && !AdMutex.instance.checkMutexDialog()) {
            // The ad auto-shows only when the stored location matches the resolved value and this
            // is not a preload. Otherwise it stays cached until a later requestAd reaches the
            // isReady branch.
            if (mLocation == StringResolver.resolve("", "") && !isPreLoad) {
                mHZInterstitialAd?.show(mActivity!!.get()!!, mLocation)
            }
        }
    }

    override fun onInterstitialLoadFailed(error: YWAdError) {
        // Reset isLoading on failure
        isLoading = false
        // 预加载失败静默
        if (!isPreLoad) {
            // The toast text depends on the stored location. For preloads the toast is skipped,
            // but the log, the event and the forwarding still happen.
            if (mLocation == StringResolver.resolve("", "")) {
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
            } else {
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
            }
        }
        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", "") + error.errorMsg)
        // 上报广告加载失败事件
        EventReporter.submitEvent(StringResolver.resolve("", ""), null)
        // 传递给业务层
        mListener?.onInterstitialLoadFailed(error)
    }

    override fun onInterstitialShown(adInfo: YWAdInfo) {
        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        // The SDK's ecpm is converted to Double before it is stored. It is then published through
        // notifyEcpmUpdated.
        AdManager.getInstance().setEcpm(adInfo.ecpm.toDouble())
        AdManager.getInstance().notifyEcpmUpdated()
        // 传递给业务层
        mListener?.onInterstitialShown(adInfo)
    }

    override fun onInterstitialEnd() {}

    override fun onInterstitialShowFailed(error: YWAdError) {
        // 展示失败不提示用户
        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", "") + error.errorMsg)
        // 传递给业务层
        mListener?.onInterstitialShowFailed(error)
    }

    override fun onInterstitialClosed() {
        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        // Use getCurrentActivity() instead of stale mActivity reference
        // null check — skip preLoad if no Activity available
        val currentActivity = ActivityUtils.currentActivity
        // preLoad runs before the close is forwarded, so isPreLoad is already true when the
        // business listener handles the close. It reuses the placeId from the last request.
        if (currentActivity != null) {
            preLoad(currentActivity, placeId)
        }
        // Forward close to business-layer callback
        mListener?.onInterstitialClosed()
        // The AdManager is notified last, after both the next preload and the business callback.
        AdManager.getInstance().onAdClosed()
    }

    override fun onInterstitialClicked() {
        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        // 传递给业务层
        mListener?.onInterstitialClicked()
    }

    override fun onSkip() {}
}
