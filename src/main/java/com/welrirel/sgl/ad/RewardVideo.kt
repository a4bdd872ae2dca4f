/*
 * Wraps one reusable reward video ad object in a singleton that registers itself as that object's
 * listener and passes each callback on to the caller's listener. showAd runs a chain of ban, cap
 * and AdManager checks. Any refusal shows a toast or AdTipsDialog and reports a load failure to
 * the caller. Otherwise it stores the ids and listener and either shows an ad that is already
 * loaded or starts a load, which onRewardVideoLoaded then shows. isPreLoad separates background
 * loads started by preLoad, which also runs after every close, from user requests, so preloads are
 * neither shown nor reported as failed. isLoading keeps loads from overlapping, and isDestroy
 * stops the automatic show.
 */
package com.welrirel.sgl.ad

import android.app.Activity
import android.text.TextUtils
import com.zaltadex.lib.xutil.toast.ToastUtil
import com.melsavo.adcom.api.reward.OnHZRewardVideoListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.adapter.splash.HZRewardVideoAd
import com.melsavo.risk.util.RiskDeviceHolder
import com.hz.sdk.core.device.CoreDeviceApi
import com.hz.sdk.core.utils.DebugLogger
import com.hz.sdk.core.utils.FileUtils2
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.utils.ActivityUtils
import com.welrirel.sgl.utils.AdManager
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.SDKInit
import com.welrirel.sgl.widegt.dialogs.AdTipsDialog
import sj.mblog.LogHelper
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Private constructor plus the companion instance make this a single shared object, so every field
 * below is shared by all callers of getInstance.
 */
class RewardVideo private constructor() : OnHZRewardVideoListener {
    /**
     * Set when a load starts and cleared only by onRewardVideoLoaded or onRewardVideoLoadFailed.
     * While it is true, preLoad returns at once and showAd reuses the pending load instead of
     * starting another.
     */
    private var isLoading = false
    /**
     * Caller listener from the latest showAd that passed all checks. preLoad leaves it unchanged,
     * so callbacks during a preload still reach the previous caller unless isPreLoad filters them.
     */
    private var listener: OnHZRewardVideoListener? = null
    /**
     * True after preLoad, false after a showAd that passed its checks. It decides whether a
     * finished load is shown automatically.
     */
    private var isPreLoad = false
    /**
     * Ad unit id last given to showAd or preLoad. onRewardVideoClosed reuses it for the next
     * preload.
     */
    private var hzPlaceId: String? = null
    /**
     * Set by onDestroy and cleared by the next accepted showAd. While true, onRewardVideoLoaded
     * does not show the ad.
     */
    private var isDestroy = false
    /**
     * Created once and then reused. No code here sets it back to null, so later calls keep the ids
     * it was built with.
     */
    private var rewardVideoAd: HZRewardVideoAd? = null
    /**
     * Holds the placeName argument, not the ad unit id. It is used as the show location and for
     * choosing the load failure toast.
     */
    private var placeId: String? = null

    //设置广告 token
    private fun loadAd() {
        // Before the ad object exists this does nothing. Assigning the token is the only load step
        // this class performs, and callers set isLoading around it.
        if (rewardVideoAd != null) {
            val token = CoreDeviceApi.getAdToken()
            rewardVideoAd!!.token = token
        }
    }

    /**
     * Reads the reward id from SDKInit.config and uses location as the placeName. It returns with
     * no callback at all if the config or its ad section is null.
     */
    fun showAd(activity: Activity, location: String, listener: OnHZRewardVideoListener?) {
        val config = SDKInit.config ?: return
        if (config.ad == null) {
            return
        }
        showAd(activity, config.ad.rewardID, location, listener)
    }


    /**
     * The SDK flag is ignored. Start is forwarded only for user loads, and the value passed is
     * isPreLoad, which is false here.
     */
    override fun onRewardStart(flag: Boolean) {
        if (!isPreLoad) {
            if (listener != null) {
                listener!!.onRewardStart(isPreLoad)
            }
        }
    }

    override fun onRewardVideo(isVerify: Boolean) {
        DebugLogger.logError(
            StringResolver.resolve("", ""),
            StringResolver.resolve("", "")
        )
        if (listener != null) {
            listener!!.onRewardVideo(isVerify)
        }
    }

    override fun onRewardVideoPlayError(hzAdError: YWAdError) {
        DebugLogger.logError(
            StringResolver.resolve("", ""),
            StringResolver.resolve("", "") + hzAdError.errorMsg
        )
        if (listener != null) {
            listener!!.onRewardVideoPlayError(hzAdError)
        }
    }

    override fun onRewardVideoLoadFailed(hzAdError: YWAdError) {
        // Cleared first, even for a preload, so a later showAd or preLoad can start a fresh load
        // after the failure.
        isLoading = false


        // The toast text depends on placeName matching a resolved string. Preload failures stay
        // silent.
        if (!isPreLoad) {
            if (placeId == StringResolver.resolve("", "")) {
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
            }else{
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
            }
        }
        DebugLogger.logError(
            StringResolver.resolve("", ""),
            StringResolver.resolve("", "") + hzAdError.errorMsg
        )
        //预加载失败的话不回调
        if (!isPreLoad) {
            if (listener != null) {
                listener!!.onRewardVideoLoadFailed(hzAdError)
            }
        }
    }

    override fun onRewardVideoClicked() {
        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        if (listener != null) {
            listener!!.onRewardVideoClicked()
        }
    }

    override fun onRewardVideoShown(hzAdInfo: YWAdInfo) {

        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        // The ecpm is recorded before AdManager is told the ad was shown and completed. Both of
        // those calls happen at show time, not at close.
        AdManager.getInstance().setEcpm(hzAdInfo.ecpm.toDouble())
        AdManager.getInstance().onAdShown()
        AdManager.getInstance().onAdCompleted()

        // Any exception here is printed and swallowed, so the event report and the listener call
        // below still run.
        try{
            StringResolver.resolve("", "")
            val message = StringResolver.resolve("", "") + hzAdInfo.ecpm
        }catch (e:Exception){
            e.printStackTrace()
        }

        RiskDeviceHolder.reportEvent()
        if (listener != null) {
            listener!!.onRewardVideoShown(hzAdInfo)
        }
    }

    override fun onRewardVideoPlayComplete() {
        DebugLogger.logError(
            StringResolver.resolve("", ""),
            StringResolver.resolve("", "")
        )
        if (listener != null) {
            listener!!.onRewardVideoPlayComplete()
        }
    }

    override fun onRewardSkip() {
        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        if (listener != null) {
            listener!!.onRewardSkip()
        }
    }

    override fun onRewardVideoClosed() {

        // Builds a cache path from externalCacheDir, a resolved segment, the current time
        // formatted with a resolved pattern, and another segment, then deletes files there. This
        // is skipped when there is no current activity.
        ActivityUtils.currentActivity?.let { activity ->
            val simpleDateFormat = SimpleDateFormat(StringResolver.resolve("", ""))
            val time = simpleDateFormat.format(Date(System.currentTimeMillis()))
            val cacheDir: String =
                "${activity.externalCacheDir}" +
                    StringResolver.resolve("", "") + time + StringResolver.resolve("", "")
            FileUtils2.deleteFile(
                cacheDir,
                StringResolver.resolve("", ""),
                true
            ) //删除激励视频广告的缓存文件
        }

        LogHelper.logDebugWithPrefix(
            StringResolver.resolve("", ""),
            StringResolver.resolve("", "") + ActivityUtils.currentActivity?.javaClass?.name
        )
        // Starts the next preload before the caller hears about the close, so isPreLoad is already
        // true by then. preLoad returns early if a load is still running.
        ActivityUtils.currentActivity?.let { activity ->
            preLoad(
                activity,
                hzPlaceId
            )
        }




        // The caller's close callback runs before AdManager.onAdClosed, which comes last.
        if (listener != null) {
            listener!!.onRewardVideoClosed()
        }
        AdManager.getInstance().onAdClosed()
    }

    override fun onRewardVideoShowFailed() {
        DebugLogger.logError(
            StringResolver.resolve("", ""),
            StringResolver.resolve("", "")
        )
        if (listener != null) {
            listener!!.onRewardVideoShowFailed()
        }
    }


    /**
     * Each refusal path below toasts and calls onRewardVideoLoadFailed on the given listener
     * without touching this object's fields. Only a call that passes every check changes state.
     */
    fun showAd(
        activity: Activity,
        placeId: String?,
        placeName: String,
        listener: OnHZRewardVideoListener?
    ) {
        // Reported on every call, including ones rejected below.
        RiskDeviceHolder.reportEvent()
        // A null or empty ad unit id is rejected before any risk checks.
        if (TextUtils.isEmpty(placeId)) {
            ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
            if (listener != null) {
                val hzAdError =
                    YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
                listener.onRewardVideoLoadFailed(hzAdError)
            }
            return
        }

        //判断是否被封禁广告（封禁后不展示广告）
        if (QuickManager.loginRisk?.banAd == 1) {
            DebugLogger.logErrorMessage(StringResolver.resolve("", ""))
            if (!QuickManager.loginRisk?.tipWord.isNullOrEmpty()) {
                //判断广告来源
                if (StringResolver.resolve("", "") == placeName) {
                    ToastUtil.showFilteredToast(QuickManager.loginRisk?.tipWordVideo)
                } else {
                    val tipsDialog = AdTipsDialog(
                        activity,
                        QuickManager.loginRisk?.tipWord ?: "",
                        QuickManager.loginRisk?.relieveTime ?: "",
                        QuickManager.loginRisk?.brushSolution ?: "",
                        QuickManager.userId,
                        QuickManager.wxUserId
                    )
                    tipsDialog.show()
                }
            }else{
                ToastUtil.showFilteredToast(RiskDeviceHolder.riskMessage)
            }

            if (listener != null) {
                val hzAdError = YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
                listener.onRewardVideoLoadFailed(hzAdError)
            }
        } else if (QuickManager.loginRisk?.banVideo != 1&&!QuickManager.isAdCapped()) {
            val manager = AdManager.getInstance()
            // The AdManager checks run in a fixed order and the first true one ends the call. The
            // order decides which toast the user sees when several conditions hold.
            if (manager.isFrequencyLimited()) {
                ToastUtil.showFilteredToast(RiskDeviceHolder.riskMessage)
                if (listener != null) {
                    val hzAdError =
                        YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
                    listener.onRewardVideoLoadFailed(hzAdError)
                }
                return
            }

            if (manager.isNotInitialized()) {
                DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
                if (listener != null) {
                    val hzAdError =
                        YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
                    listener.onRewardVideoLoadFailed(hzAdError)
                }
                return
            }

            if (manager.isExpired()) {
                DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
                if (listener != null) {
                    val hzAdError =
                        YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
                    listener.onRewardVideoLoadFailed(hzAdError)
                }
                return
            }

            if (manager.isOutOfQuota()) {
                DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
                if (listener != null) {
                    val hzAdError =
                        YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
                    listener.onRewardVideoLoadFailed(hzAdError)
                }
                return
            }

            if (manager.isBlacklisted()) {
                DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
                if (listener != null) {
                    val hzAdError =
                        YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
                    listener.onRewardVideoLoadFailed(hzAdError)
                }
                return
            }

            if (manager.isAbnormalDevice()) {
                DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
                if (listener != null) {
                    val hzAdError =
                        YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
                    listener.onRewardVideoLoadFailed(hzAdError)
                }
                return
            }

            if (manager.isRiskBlocked()) {
                DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""))
                if (listener != null) {
                    val hzAdError =
                        YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
                    listener.onRewardVideoLoadFailed(hzAdError)
                }
                return
            }





            // The state is stored only here, so a rejected call leaves the previous listener and
            // ids in place.
            this.hzPlaceId = placeId
            this.placeId = placeName
            this.listener = listener

            // 初始化 或重新获取 广告的标志
            isPreLoad = false
            isDestroy = false
            // A load is already running, possibly a preload. Rebinding the listener and the
            // cleared isPreLoad make onRewardVideoLoaded show it, and the caller gets
            // onRewardStart now.
            if (rewardVideoAd != null && isLoading) {
                rewardVideoAd!!.setListener(this) //没有加载成功就不走回调？
                if (listener != null) {
                    listener.onRewardStart(isPreLoad)
                }
                return
            }
            if (rewardVideoAd == null) {
                // First use: build the ad with both ids and a 0 argument, then set the token.
                rewardVideoAd = HZRewardVideoAd(activity, placeId, placeName, 0)
                rewardVideoAd!!.setListener(this)
                isLoading = true
                //设置建立之初的激励广告token
                loadAd()
            } else if (rewardVideoAd!!.isLoaded) {
                // A preload has already finished, so the ad is shown right away without a new
                // load, and isLoading stays false.
                rewardVideoAd!!.setListener(this)
                //加载成功的话直接展示
                rewardVideoAd!!.show(activity, placeName)
            } else {
                // The object exists but is neither loaded nor loading, for example after a
                // failure. The ad is reloaded with a fresh token, and the object keeps its
                // original constructor ids.
                if (rewardVideoAd == null) {
                    rewardVideoAd = HZRewardVideoAd(activity, placeId, placeName, 0)
                }
                rewardVideoAd!!.setListener(this)
                isLoading = true
                //每次重新获取都重新设置 视频token
                loadAd()
            }
        }else{
            // Reached when banVideo is 1 or ads are capped. It mirrors the ad ban path but uses
            // the video tip, relieve time and solution fields.
            DebugLogger.logErrorMessage(StringResolver.resolve("", ""))
            //如果风控返回message则进行message展示
            if (!QuickManager.loginRisk?.tipWordVideo.isNullOrEmpty()) {
                //判断广告来源
                if (StringResolver.resolve("", "") == placeName) {
                    ToastUtil.showFilteredToast(QuickManager.loginRisk?.tipWordVideo)
                } else {
                    val tipsDialog = AdTipsDialog(
                        activity,
                        QuickManager.loginRisk?.tipWordVideo ?: "",
                        QuickManager.loginRisk?.relieveTimeVideo ?: "",
                        QuickManager.loginRisk?.brushSolutionVideo ?: "",
                        QuickManager.userId,
                        QuickManager.wxUserId
                    )
                    tipsDialog.show()
                }
            }else{
                ToastUtil.showFilteredToast(RiskDeviceHolder.riskMessage)
            }

            if (listener != null) {
                val hzAdError = YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
                listener.onRewardVideoLoadFailed(hzAdError)
            }
        }



    }

    override fun onRewardVideoLoaded() {
        // Cleared so that preLoad or showAd can start the next load.
        isLoading = false
        DebugLogger.logError(
            StringResolver.resolve("", ""),
            StringResolver.resolve("", "")
        )
        // Forwarded for preloads as well, unlike start and failure.
        if (listener != null) {
            listener!!.onRewardVideoLoaded()
        }

        //预加载成功不展示，
        if (!isPreLoad && !isDestroy) {
            // Only a user-requested load on a live instance is shown. It uses the stored
            // placeName, or an empty string if that is null, and nothing happens when there is no
            // current activity.
            ActivityUtils.currentActivity?.let { rewardVideoAd!!.show(it, placeId ?: "") }
        }
    }

    //准备预加载视频广告
    fun preLoad(activity: Activity, placeId: String?) {
        // While a load runs, the whole call is skipped, including the hzPlaceId update.
        if (isLoading) {
            return
        }
        hzPlaceId = placeId
        isPreLoad = true
        if (rewardVideoAd == null) {
            // The two-argument constructor is used only when no ad object exists yet. An existing
            // one is reused with its original ids.
            rewardVideoAd = HZRewardVideoAd(activity, placeId)
        }
        rewardVideoAd!!.setListener(this)
        isLoading = true
        //视频广告预加载
        loadAd()
    }

    fun onDestroy() {
        // Only sets the flag, which the next accepted showAd clears again. The ad object and
        // listener are kept.
        isDestroy = true
        AdMutex.instance.clearExecution()
    }

    companion object {
        /**
         * Created eagerly when the companion is initialised, and always returned by getInstance.
         */
        private val instance = RewardVideo()

        @JvmStatic
        fun getInstance(): RewardVideo {
            return instance
        }
    }
}
