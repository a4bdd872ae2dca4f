package com.welrirel.sgl.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapter.splash.HZAdSdk
import com.app.framework.utils.SpUtils
import com.melsavo.adcom.api.interstitial.OnHZInterstitialListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.fullvideo.OnHZFullVideoListener
import com.melsavo.risk.net.manager.RiskConfigManager
import com.melsavo.risk.util.RiskDeviceHolder
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.net.bean.LoginRiskBean
import com.welrirel.sgl.net.bean.WxInfoBean
import com.welrirel.sgl.widegt.dialogs.AdLoadingDialog

/**
 * The screens' one way to ads (reward video, full-screen video, interstitial, each through
 * [AdMutex] so that one ad shows at a time), to the user's risk verdict, and to what the app keeps
 * about the signed-in user (profile, invite and share data, group members).
 */
object QuickManager {

    /** The screens reach the same object as QuickManager.x and QuickManager.instance.x. */
    @JvmField
    val instance = this

    /** How long an ad may take to start before the request counts as timed out. */
    const val AD_TIMEOUT_MS = 15_000L

    /** How long a reward dialog waits before it offers its close button. */
    const val CLOSE_DELAY_MS = 3_000L

    private const val KEY_USER_ID = "quick_user_id"
    private const val KEY_WX_USER_ID = "quick_wx_user_id"
    private const val KEY_TOKEN = "quick_token"
    private const val KEY_CHANNEL = "quick_channel"
    private const val KEY_NICK_NAME = "quick_nick_name"
    private const val KEY_AVATAR = "quick_avatar"
    private const val KEY_QRCODE_URL = "quick_qrcode_url"
    private const val KEY_INVITE_URL = "quick_invite_url"
    private const val KEY_INVITE_CODE = "quick_invite_code"
    private const val KEY_INVITE_TEXT = "quick_invite_text"
    private const val KEY_INVITE_COUNT = "quick_invite_count"
    private const val KEY_SHARE_URL = "quick_share_url"
    private const val KEY_SHARE_DESC = "quick_share_desc"
    private const val KEY_MAX_REWARD = "quick_max_reward"

    private val handler = Handler(Looper.getMainLooper())

    // ---- the ad on screen (set by QuickManager3 when a reward video shows) ----

    var loadingDialog: AdLoadingDialog? = null
    var ecpm: String? = null
    var adType: Int = 0
    var networkPlacementId: String? = null
    var networkType: String? = null
    var uuid: String? = null

    /** The unit and location of the last ad asked for, and whether it timed out (1) or not (0). */
    var adId: String = ""
    var posId: String = ""
    var timeout: Int = 0

    private var timeoutTask: Runnable? = null

    // ---- risk ----

    /** The login-risk verdict the server gave at sign-in. */
    @JvmStatic
    var loginRisk: LoginRiskBean? = null

    /** The device matched one of the risk strategies. */
    @JvmStatic
    fun isRiskDevice(): Boolean = RiskConfigManager.getInstance().riskItemBean != null

    @JvmStatic
    fun isRiskBlocked(): Boolean = isRiskDevice()

    /** Today's ads reached the limit of the risk strategy. */
    @JvmStatic
    fun isAdLimited(): Boolean = RiskDeviceHolder.isAdLimited()

    @JvmStatic
    fun isAdCapped(): Boolean = isAdLimited()

    // ---- the user ----

    @JvmStatic
    var userId: String
        get() = SpUtils.getString(KEY_USER_ID, "") ?: ""
        set(value) { SpUtils.putString(KEY_USER_ID, value) }

    @JvmStatic
    var wxUserId: String
        get() = SpUtils.getString(KEY_WX_USER_ID, "") ?: ""
        set(value) { SpUtils.putString(KEY_WX_USER_ID, value) }

    @JvmStatic
    var token: String
        get() = SpUtils.getString(KEY_TOKEN, "") ?: ""
        set(value) { SpUtils.putString(KEY_TOKEN, value) }

    @JvmStatic
    var channel: String
        get() = SpUtils.getString(KEY_CHANNEL, "") ?: ""
        set(value) { SpUtils.putString(KEY_CHANNEL, value) }

    @JvmStatic
    var nickName: String
        get() = SpUtils.getString(KEY_NICK_NAME, "") ?: ""
        set(value) { SpUtils.putString(KEY_NICK_NAME, value) }

    @JvmStatic
    var avatarUrl: String
        get() = SpUtils.getString(KEY_AVATAR, "") ?: ""
        set(value) { SpUtils.putString(KEY_AVATAR, value) }

    /** What the invite QR code holds. */
    @JvmStatic
    var qrcodeUrl: String
        get() = SpUtils.getString(KEY_QRCODE_URL, "") ?: ""
        set(value) { SpUtils.putString(KEY_QRCODE_URL, value) }

    @JvmStatic
    var inviteUrl: String
        get() = SpUtils.getString(KEY_INVITE_URL, "") ?: ""
        set(value) { SpUtils.putString(KEY_INVITE_URL, value) }

    @JvmStatic
    var inviteCode: String
        get() = SpUtils.getString(KEY_INVITE_CODE, "") ?: ""
        set(value) { SpUtils.putString(KEY_INVITE_CODE, value) }

    @JvmStatic
    var inviteText: String
        get() = SpUtils.getString(KEY_INVITE_TEXT, "") ?: ""
        set(value) { SpUtils.putString(KEY_INVITE_TEXT, value) }

    @JvmStatic
    var inviteCount: Int
        get() = SpUtils.getInt(KEY_INVITE_COUNT, 0)
        set(value) { SpUtils.putInt(KEY_INVITE_COUNT, value) }

    @JvmStatic
    var shareUrl: String
        get() = SpUtils.getString(KEY_SHARE_URL, "") ?: ""
        set(value) { SpUtils.putString(KEY_SHARE_URL, value) }

    @JvmStatic
    var shareDesc: String
        get() = SpUtils.getString(KEY_SHARE_DESC, "") ?: ""
        set(value) { SpUtils.putString(KEY_SHARE_DESC, value) }

    /** The most an invite can earn, as the server wrote it. */
    @JvmStatic
    var maxReward: String
        get() = SpUtils.getString(KEY_MAX_REWARD, "") ?: ""
        set(value) { SpUtils.putString(KEY_MAX_REWARD, value) }

    @JvmStatic
    fun saveMaxReward(value: String?) {
        maxReward = value ?: ""
    }

    /** The group members the red-packet group shows (from getWxList). */
    var wxList: MutableList<WxInfoBean>? = null

    @JvmStatic
    fun saveWxInfos(list: List<WxInfoBean>?) {
        wxList = list?.toMutableList()
    }

    // ---- ads ----

    /** An ad request is under way (loading dialog up or its timeout running). */
    @JvmStatic
    fun isBusy(): Boolean = timeoutTask != null || loadingDialog?.isShowing == true

    /** An ad is on screen. */
    @JvmStatic
    fun isShowingAd(): Boolean = HZAdSdk.isDialogShown()

    @JvmStatic
    fun getDelayTime(): Long = CLOSE_DELAY_MS

    /** Stops the timeout of the ad request and takes the loading dialog down. */
    @JvmStatic
    fun stopTimer(manager: QuickManager) {
        manager.timeoutTask?.let { manager.handler.removeCallbacks(it) }
        manager.timeoutTask = null
        manager.loadingDialog?.let { if (it.isShowing) it.dismiss() }
        manager.loadingDialog = null
    }

    private fun startTimer(callback: RewardCallback?) {
        stopTimer(this)
        timeout = 0
        val task = Runnable {
            timeoutTask = null
            timeout = 1
            stopTimer(this)
            AdMutex.instance.clearExecution()
            callback?.onError(ERROR_TIMEOUT, ERROR_TIMEOUT)
        }
        timeoutTask = task
        handler.postDelayed(task, AD_TIMEOUT_MS)
    }

    private fun activityOf(context: Context?): Activity? {
        return (context as? Activity) ?: ActivityUtils.currentActivity
    }

    /** Shows a reward video of unit [adId]; [callback] hears how it went. */
    @JvmStatic
    fun showRewardVideo(context: Context?, adId: String?, callback: RewardCallback?) {
        val activity = activityOf(context) ?: return
        this.adId = adId ?: ""
        this.posId = adId ?: ""
        startTimer(callback)
        AdMutex.instance.showRewardVideo(activity, adId ?: "", QuickManager3(activity, this, callback))
    }

    @JvmStatic
    fun showRewardAd(activity: Activity?, adId: String?, callback: RewardCallback?) {
        showRewardVideo(activity, adId, callback)
    }

    /** Shows a full-screen video at [location]. */
    @JvmStatic
    fun showFullVideo(context: Context?, location: String?, callback: RewardCallback?) {
        val activity = activityOf(context) ?: return
        this.adId = location ?: ""
        this.posId = location ?: ""
        startTimer(callback)
        AdMutex.instance.showFullVideo(activity, location ?: "", object : OnHZFullVideoListener {
            override fun onFullVideoLoaded() {}

            override fun onFullVideoLoadFailed(error: YWAdError) {
                stopTimer(this@QuickManager)
                callback?.onError(error.errorCode ?: "", error.errorMsg ?: "")
            }

            override fun onFullVideoShown(adInfo: YWAdInfo) {
                stopTimer(this@QuickManager)
                remember(adInfo)
                callback?.onShown(adInfo)
            }

            override fun onFullVideoShowFailed(error: YWAdError) {
                stopTimer(this@QuickManager)
                callback?.onError(error.errorCode ?: "", error.errorMsg ?: "")
            }

            override fun onFullVideoClicked() {}

            override fun onFullVideoPlayComplete() {
                callback?.onVideoPlayComplete()
            }

            override fun onFullVideoClosed() {
                stopTimer(this@QuickManager)
                callback?.onClosed(2)
            }
        })
    }

    /** Shows an interstitial at [location]; a null [callback] just shows it. */
    @JvmStatic
    fun showInterstitialAd(context: Context?, location: String?, callback: RewardCallback?) {
        val activity = activityOf(context) ?: return
        this.adId = location ?: ""
        this.posId = location ?: ""
        AdMutex.instance.showInterstitial(activity, location, object : OnHZInterstitialListener {
            override fun onStart(isPreLoad: Boolean) {}

            override fun onInterstitialLoaded() {}

            override fun onInterstitialLoadFailed(error: YWAdError) {
                callback?.onError(error.errorCode ?: "", error.errorMsg ?: "")
            }

            override fun onInterstitialShown(adInfo: YWAdInfo) {
                remember(adInfo)
                callback?.onShown(adInfo)
            }

            override fun onInterstitialShowFailed(error: YWAdError) {
                callback?.onError(error.errorCode ?: "", error.errorMsg ?: "")
            }

            override fun onInterstitialClicked() {}

            override fun onInterstitialEnd() {
                callback?.onVideoPlayComplete()
            }

            override fun onInterstitialClosed() {
                AdMutex.instance.clearExecution()
                callback?.onClosed(2)
            }

            override fun onSkip() {
                callback?.onRewardSkip()
            }
        })
    }

    // The dialogs and screens call the interstitial after a dialog is closed under these names
    @JvmStatic
    fun refreshTask(context: Context?, location: String?, callback: RewardCallback?) =
        showInterstitialAd(context, location, callback)

    @JvmStatic
    fun getFail(context: Context?, location: String?, callback: RewardCallback?) =
        showInterstitialAd(context, location, callback)

    @JvmStatic
    fun show(context: Context?, location: String?, callback: RewardCallback?) =
        showInterstitialAd(context, location, callback)

    @JvmStatic
    fun showAdFail(context: Context?, location: String?, callback: RewardCallback?) =
        showInterstitialAd(context, location, callback)

    private fun remember(adInfo: YWAdInfo) {
        ecpm = adInfo.ecpm
        adType = adInfo.adType
        networkPlacementId = adInfo.networkPlacementId
        networkType = adInfo.networkType?.name
        uuid = adInfo.uuid
    }

    const val ERROR_TIMEOUT = "timeout"

    /**
     * How an ad asked for through QuickManager went.
     */
    interface RewardCallback {
        /** The ad is on screen. */
        fun onShown(adInfo: YWAdInfo)

        /** The ad network verified the reward (reward videos). */
        fun onSuccess(msg: String)

        fun onVideoPlayComplete()

        /** The user skipped the ad, or it failed once on screen. */
        fun onRewardSkip()

        /** The ad closed; [rewardVerify] is 2 verified, 1 not verified, 0 no answer, -1 play error. */
        fun onClosed(rewardVerify: Int)

        /** The ad could not load or show ([code] is [ERROR_TIMEOUT] when it took too long). */
        fun onError(code: String, msg: String)
    }
}
