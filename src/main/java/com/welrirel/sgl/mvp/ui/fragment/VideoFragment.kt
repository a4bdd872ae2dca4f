package com.welrirel.sgl.mvp.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.sdk.sigmob.GMAdManagerHolder
import com.hz.sdk.core.utils.ScreenUtils
import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.lanvotia.framework.exception.lastClickTime
import com.welrirel.sgl.utils.ActivityUtils
import com.app.framework.utils.ContentUriFileUtils
import com.app.framework.utils.EventBusUtils
import com.app.framework.utils.JsonUtils
import com.app.framework.utils.RxCountdown
import com.lanvotia.framework.widegt.ToastUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.base.BaseActivity
import com.welrirel.sgl.base.BaseGoldFragment
import com.welrirel.sgl.callback.DialogCallback
import com.welrirel.sgl.databinding.FragmentVideoLayoutBinding
import com.welrirel.sgl.ebus.DetailFailEvent
import com.welrirel.sgl.ebus.RefreshGoldEvent
import com.welrirel.sgl.ebus.RefreshStateEvent
import com.welrirel.sgl.ebus.RequestUserInfoMessage
import com.welrirel.sgl.ebus.UserInfoMessage
import com.welrirel.sgl.manager.ConfigManager
import com.welrirel.sgl.mvp.contract.VideoContract
import com.welrirel.sgl.mvp.presenter.VideoPresenter
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.mvp.ui.activity.RWithDActivity
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.net.bean.HomeRewardListBean
import com.welrirel.sgl.net.bean.MineInfo
import com.welrirel.sgl.utils.AdEventHelper
import com.welrirel.sgl.utils.ActivityUtils
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.utils.NetworkUtils
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.SDKInit
import com.welrirel.sgl.widegt.dialogs.NoNetworkDialog
import com.welrirel.sgl.widegt.dialogs.RedCommonDialog
import com.welrirel.sgl.widegt.dialogs.RewardDialog
import sj.mblog.LogHelper
import java.util.Random

class VideoFragment : BaseGoldFragment<FragmentVideoLayoutBinding, VideoPresenter>(), VideoContract.View {


    companion object {
        private val BOX_RED_BAG = StringResolver.get("", "")
        private val LUCK_RED_BAG = StringResolver.get("", "")
        var watchCount = 0

        fun newInstance(): VideoFragment {
            return VideoFragment()
        }
    }

    private var totalRewardGold = 0
    private var errorCount = 0
    private var mineInfo: MineInfo? = null
    private var randomVideoNum = 0
    private var randomVideoCount = 0
    private var mRxTimerUtils: RxCountdown? = null
    private var watchTime: Long = 0
    private var isBackGroup = false
    private var rxTimerUtils: RxCountdown? = null
    private var isRedToastAnimated = true
    private var customerBean: CustomerBean = CustomerBean()
    private var isFirstShowBubble = true
    private var isFirstShowWallet = true
    private var autoShowList: MutableList<String> = ArrayList()
    private var oddNum = 4

    private val showWalletRunnable = Runnable {
        addAutoShowList(BOX_RED_BAG)
        val walletView = binding.walletView
        walletView.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - walletView.lastClickTime > 800L || walletView is Checkable) {
                walletView.lastClickTime = currentTimeMillis
                if (AdMutex.instance.checkMutexDialog()) {
                    LogHelper.logInfo(StringResolver.get("", ""))
                    AdMutex.instance.clearExecution()
                    GMAdManagerHolder.setAdShowing(false)
                }
                RedCommonDialog(
                    currentActivity,
                    RMainActivity.detailBean?.maxGold ?: RMainActivity.maxGold,
                    StringResolver.get("", ""),
                    object : DialogCallback {
                        override fun onOk() {
                            RMainActivity.isShowDialog = false
                            if (RMainActivity.isClick) {
                                RMainActivity.isClick = false
                                watchVideo { hideWallet() }
                            } else {
                                showAutoDialog()
                            }
                        }

                        override fun onCancel() {
                            RMainActivity.isShowDialog = false
                            showAutoDialog()
                        }
                    }).show()
                RMainActivity.isShowDialog = true
                removeAutoDialogRunnable()
            }
        }
        binding.walletView.visibility = View.VISIBLE
        binding.walletView.playAnimation()
    }

    private val showBubbleRunnable = Runnable {
        val params = binding.bubbleView.layoutParams as ConstraintLayout.LayoutParams
        val nextInt = Random().nextInt(ScreenUtils.getScreenWidth(currentActivity) - params.width)
        params.marginStart =
            if (nextInt < currentActivity.resources.getDimensionPixelOffset(R.dimen.dp_95))
                currentActivity.resources.getDimensionPixelOffset(R.dimen.dp_95)
            else nextInt
        params.topMargin = Random()
            .nextInt(currentActivity.resources.getDimensionPixelOffset(R.dimen.dp_200) - params.height)
        binding.bubbleView.layoutParams = params
        binding.bubbleView.visibility = View.VISIBLE
        binding.bubbleView.playAnimation()
        val bubbleView = binding.bubbleView
        bubbleView.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - bubbleView.lastClickTime > 800L || bubbleView is Checkable) {
                bubbleView.lastClickTime = currentTimeMillis
                if (AdMutex.instance.checkMutexDialog()) {
                    LogHelper.logInfo(StringResolver.get("", ""))
                    AdMutex.instance.clearExecution()
                    GMAdManagerHolder.setAdShowing(false)
                }
                RedCommonDialog(
                    currentActivity,
                    RMainActivity.detailBean?.maxGold ?: RMainActivity.maxGold,
                    StringResolver.get("", ""),
                    object : DialogCallback {
                        override fun onOk() {
                            RMainActivity.isShowDialog = false
                            if (RMainActivity.isClick) {
                                RMainActivity.isClick = false
                                watchVideo { hideBubble() }
                            } else {
                                showAutoDialog()
                            }
                        }

                        override fun onCancel() {
                            RMainActivity.isShowDialog = false
                            showAutoDialog()
                        }
                    }).show()
                RMainActivity.isShowDialog = true
                removeAutoDialogRunnable()
            }
        }
    }

    private val showAutoDialogRunnable = Runnable {
        // only pops up while the main page is on top
        if (ActivityUtils.currentActivity != null) {
            val activity = ActivityUtils.currentActivity
            if (!activity!!.javaClass.name.equals(RMainActivity::class.java.name)) {
                StringResolver.get("", "")
                StringResolver.get("", "")
                return@Runnable
            }
        }
        if (RMainActivity.currentTab == 1 && autoShowList.size > 0 && !RMainActivity.isShowDialog) {
            if (!AdMutex.instance.checkMutexDialog() && !AdMutex.instance.checkMutex() && isFragmentVisible()) {
                if (autoShowList.contains(BOX_RED_BAG)) {
                    RedCommonDialog(
                        currentActivity,
                        RMainActivity.detailBean?.maxGold ?: RMainActivity.maxGold,
                        StringResolver.get("", ""),
                        object : DialogCallback {
                            override fun onOk() {
                                RMainActivity.isShowDialog = false
                                if (RMainActivity.isClick) {
                                    RMainActivity.isClick = false
                                    watchVideo(StringResolver.get("", "")) { hideWallet() }
                                } else {
                                    showAutoDialog()
                                }
                            }

                            override fun onCancel() {
                                RMainActivity.isShowDialog = false
                                showAutoDialog()
                            }
                        }).show()
                    RMainActivity.isShowDialog = true
                    StringResolver.get("", "")
                    StringResolver.get("", "")
                }
                return@Runnable
            }
        }
        StringResolver.get("", "")
        val state = StringResolver.get("", "") + autoShowList +
                StringResolver.get("", "") + RMainActivity.isShowDialog +
                StringResolver.get("", "") + AdMutex.instance.checkMutex() +
                StringResolver.get("", "") + isFragmentVisible()
    }


    private fun watchVideo(modParams: String = "", onAdClose: () -> Unit = {}) {
        watchVideo(false, modParams, onAdClose)
    }

    private fun watchVideo(isBeforeReward: Boolean, modParams: String = "", onAdClose: () -> Unit = {}) {
        isRedToastAnimated = true
        if (modParams == getString(R.string.new_red_text)
            || modParams == getString(R.string.login_red_text)
            || modParams == getString(R.string.return_red_text)
        ) {
            isRedToastAnimated = false
        }
        var videoId = SDKInit.config.ad.zhaocaivideo
        if (modParams != "") {
            videoId = modParams
        }
        errorCount = 0
        if (!NetworkUtils.isNetworkAvailable(currentActivity)) {
            val noNetworkDialog = NoNetworkDialog(currentActivity)
            noNetworkDialog.setOnTryAgain {
                noNetworkDialog.dismiss()
                watchVideo(isBeforeReward, modParams, onAdClose)
            }
            RMainActivity.isShowDialog = true
            noNetworkDialog.show()
            return
        }

        if (context != null) {
            ContentUriFileUtils.fileExists(context)
        }
        RMainActivity.isClick = false
        if (modParams != (SDKInit.config.ad?.double_gain ?: StringResolver.get("", ""))) {
            resetDoubleGainData()
        }

        startCountDown(modParams)
        QuickManager.instance.showFullVideo(
            currentActivity, videoId,
            object : QuickManager.RewardCallback {
                override fun onShown(info: YWAdInfo) {
                    rxTimerUtils?.cancel()
                    RMainActivity.isClick = true
                    AdEventHelper.onAdRewarded()
                }

                override fun onRewardSkip() {
                    rxTimerUtils?.cancel()
                }

                override fun onError(code: String, msg: String) {
                    if (StringResolver.get("", "") == code) {
                        rxTimerUtils?.cancel()
                        RMainActivity.isClick = true
                        if (modParams == (SDKInit.config.ad?.double_gain ?: StringResolver.get("", ""))) {
                            if (totalRewardGold > 0) {
                                oddNum = 0
                                showRewardDialog()
                            } else {
                                showAutoDialog()
                            }
                        } else {
                            showAutoDialog()
                        }
                    }
                }

                override fun onClosed(closeType: Int) {
                    if (currentActivity is BaseActivity<*, *>) {
                        (currentActivity as BaseActivity<*, *>).showLoading(StringResolver.get("", ""), 300L)
                    }
                    if (isBeforeReward) {
                        presenter?.homeBeforeReward(
                            QuickManager.ecpm,
                            QuickManager.uuid,
                            videoId,
                            errorCount,
                            QuickManager.networkType
                        )
                        oddNum = 0
                    } else {
                        presenter?.homeReward(
                            QuickManager.ecpm,
                            QuickManager.uuid,
                            videoId,
                            errorCount,
                            QuickManager.networkType
                        )
                    }
                    watchCount++
                    AdEventHelper.onAdClosed()
                    onAdClose()
                    showAutoDialog()
                    rxTimerUtils?.cancel()
                    RMainActivity.isClick = true
                }

                override fun onSuccess(uuid: String) {
                }

                override fun onVideoPlayComplete() {
                }
            })
    }

    private fun startCountDown(name: String) {
        if (rxTimerUtils != null) {
            rxTimerUtils!!.cancel()
        } else {
            rxTimerUtils = RxCountdown.create()
        }
        // re-enables clicks if the ad never calls back
        rxTimerUtils!!.timer(15000L, object : RxCountdown.TimerCallback {
            override fun onFinish() {
                LogHelper.logInfo(name)
                RMainActivity.isClick = true
            }
        })
    }

    private fun playAnimation(isWait: Boolean) {
        RMainActivity.isClick = !isWait
    }

    private fun updateAnimationState() {
        if (RMainActivity.currentTab != 1) {
            RMainActivity.isClick = false
        } else {
            playAnimation(false)
        }
    }

    private fun refreshFloatViews() {
        if (RMainActivity.currentTab != 1) {
            hideWallet()
            hideBubble()
        }
        updateAnimationState()
    }

    fun showDoubleGainVideo() {
        ActivityUtils.postDelayed(Runnable {
            watchVideo(SDKInit.config.ad?.double_gain ?: StringResolver.get("", "")) {}
        }, 0L)
    }

    fun resetDoubleGainData() {
        oddNum = 4
        totalRewardGold = 0
    }

    fun showAutoDialog() {
        removeAutoDialogRunnable()
        ActivityUtils.postDelayed(showAutoDialogRunnable, 60000L)
        StringResolver.get("", "")
        StringResolver.get("", "")
    }

    fun removeAutoDialogRunnable() {
        ActivityUtils.removeCallbacks(showAutoDialogRunnable)
        StringResolver.get("", "")
        StringResolver.get("", "")
    }

    fun showRewardDialog() {
        if (!RMainActivity.isShowDialog && !AdMutex.instance.checkMutexDialog()) {
            val activity = ActivityUtils.currentActivity
            if (activity != null) {
                RewardDialog(activity, totalRewardGold, oddNum, object : DialogCallback {
                    override fun onOk() {
                        if (oddNum <= 0) {
                            showRewardToast(totalRewardGold)
                            refreshData()
                            resetDoubleGainData()
                        } else {
                            showDoubleGainVideo()
                        }
                        RMainActivity.isShowDialog = false
                    }

                    override fun onCancel() {
                        showRewardToast(totalRewardGold)
                        refreshData()
                        resetDoubleGainData()
                        RMainActivity.isShowDialog = false
                        showAutoDialog()
                    }
                }).show()
                RMainActivity.isShowDialog = true
                removeAutoDialogRunnable()
            }
        }
    }

    override fun onChangeVisible(visible: Boolean) {
        super.onChangeVisible(visible)
        LogHelper.logInfo(StringResolver.get("", "") + visible)
        updateVisibleState(visible)
        if (visible) {
            if (contentPage == null) {
                try {
                    initContentPage()
                    showContentPage()
                    initContentPageListener()
                } catch (e: Exception) {
                    e.printStackTrace()
                    contentPage = null
                }
            }
            showWallet()
            showBubble()
            showAutoDialog()
        } else {
            removeAutoDialogRunnable()
            hideWallet(false)
            hideBubble(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        StringResolver.get("", "")
        val message = StringResolver.get("", "") + requestCode
    }

    private fun onEnterVideo(materialType: Int) {
        try {
            watchTime = System.currentTimeMillis()
            if (RMainActivity.currentTab != 1) {
                return
            }
            if (randomVideoNum == 0) {
                val watchMinMaxNum: CharSequence =
                    ConfigManager.instance.dynamicConfig?.appIn?.shangWan?.watchMinMaxNum ?: ""
                if (watchMinMaxNum.isEmpty()) {
                    return
                }
                val list = watchMinMaxNum.split(StringResolver.get("", ""))
                val min = list[0].toInt()
                val max = list[1].toInt()
                if (min >= max) {
                    LogHelper.logRawMessage(StringResolver.get("", ""))
                    return
                }
                // number of videos to watch before the red bag pops up
                randomVideoNum = Random().nextInt(max - min) + min
                LogHelper.logInfo(StringResolver.get("", "") + randomVideoNum)
                if (randomVideoNum == 0) {
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onLeaveVideo(materialType: Int) {
        try {
            if (AdMutex.instance.checkMutexDialog()) {
                return
            }
            if (AdMutex.instance.checkMutex()) {
                return
            }
            if (QuickManager.isShowingAd()) {
                return
            }
            if (!isFragmentVisible() && ActivityUtils.currentActivity != null) {
                return
            }
            if (RMainActivity.isShowDialog) {
                return
            }
            val watchMinMaxNum: CharSequence =
                ConfigManager.instance.dynamicConfig?.appIn?.shangWan?.watchMinMaxNum ?: ""
            if (RMainActivity.currentTab != 1 || watchMinMaxNum.isEmpty()) {
                return
            }
            // a video only counts when it was watched for more than 3 seconds
            if (System.currentTimeMillis() - watchTime > 3000L && materialType != 2) {
                randomVideoCount++
            }
            LogHelper.logInfo(StringResolver.get("", "") + randomVideoCount)
            if (!AdMutex.instance.checkMutexDialog() && randomVideoNum <= randomVideoCount) {
                randomVideoNum = 0
                randomVideoCount = 0
                val activity = ActivityUtils.currentActivity
                if (activity != null) {
                    RedCommonDialog(
                        activity,
                        RMainActivity.detailBean?.maxGold ?: RMainActivity.maxGold,
                        StringResolver.get("", ""),
                        object : DialogCallback {
                            override fun onOk() {
                                if (RMainActivity.isClick) {
                                    RMainActivity.isClick = false
                                    watchVideo(StringResolver.get("", "")) {}
                                } else {
                                    showAutoDialog()
                                }
                                RMainActivity.isShowDialog = false
                            }

                            override fun onCancel() {
                                RMainActivity.isShowDialog = false
                                showAutoDialog()
                            }
                        }).show()
                    RMainActivity.isShowDialog = true
                    removeAutoDialogRunnable()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        removeAutoDialogRunnable()
    }

    override fun onResume() {
        super.onResume()
        if (isFragmentVisible()) {
            showAutoDialog()
        }
    }

    override fun onStart() {
        if (isFragmentVisible()) {
            LogHelper.logInfo(StringResolver.get("", "") + ActivityUtils.activityNum + "")
            if (isBackGroup) {
                isBackGroup = false
                showWallet()
                showBubble()
            }
        }

        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        if (isFragmentVisible()) {
            val prefix = StringResolver.get("", "")
            LogHelper.logInfo(prefix + ActivityUtils.activityNum + "")
            if (ActivityUtils.activityNum == 0) {
                isBackGroup = true
                hideWallet(false)
                hideBubble(false)
            }
        }
    }

    private fun hideWallet(isFlag: Boolean = true) {
        if (currentActivity.isDestroyed) {
            return
        }
        if (!isFlag && binding.walletView.visibility == View.VISIBLE) {
            return
        }
        binding.walletView.visibility = View.GONE
        ActivityUtils.removeCallbacks(showWalletRunnable)
        removeAutoShowList(BOX_RED_BAG)
    }

    private fun showWallet() {
        if (binding.walletView.visibility == View.VISIBLE) {
            return
        }
        val walletTime = ConfigManager.instance.dynamicConfig?.appIn?.shangWan?.walletTime ?: 0
        if (RMainActivity.currentTab != 0 && walletTime != 0) {
            ActivityUtils.removeCallbacks(showWalletRunnable)
            if (isFirstShowWallet) {
                ActivityUtils.post(showWalletRunnable)
                isFirstShowWallet = false
            } else {
                ActivityUtils.postDelayed(showWalletRunnable, walletTime * 1000L)
            }
            return
        }
        binding.walletView.visibility = View.GONE
    }


    private fun hideBubble(isFlag: Boolean = true) {
        if (currentActivity.isDestroyed) {
            return
        }

        if (!isFlag && binding.bubbleView.visibility == View.VISIBLE) {
            return
        }
        binding.bubbleView.visibility = View.GONE
        binding.bubbleView.cancelAnimation()
        ActivityUtils.removeCallbacks(showBubbleRunnable)
    }

    private fun showBubble() {
        if (binding.bubbleView.visibility == View.VISIBLE) {
            return
        }
        val bubbleTime = ConfigManager.instance.dynamicConfig?.appIn?.shangWan?.bubbleTime ?: 0
        if (RMainActivity.currentTab != 0 && bubbleTime != 0) {
            ActivityUtils.removeCallbacks(showBubbleRunnable)
            if (isFirstShowBubble) {
                ActivityUtils.post(showBubbleRunnable)
                isFirstShowBubble = false
            } else {
                ActivityUtils.postDelayed(showBubbleRunnable, bubbleTime * 1000L)
            }
            return
        }
        binding.bubbleView.visibility = View.GONE
        binding.bubbleView.cancelAnimation()
    }

    private fun addAutoShowList(item: String) {
        if (!autoShowList.contains(item)) {
            autoShowList.add(item)
            StringResolver.get("", "")
            val message = StringResolver.get("", "") + autoShowList
        }
    }

    private fun removeAutoShowList(item: String) {
        if (autoShowList.contains(item)) {
            autoShowList.remove(item)
            StringResolver.get("", "")
            val message = StringResolver.get("", "") + autoShowList
        }
    }

    private fun getUserInfo() {
        presenter?.getUserInfo()
    }

    private fun refreshData() {
        if (presenter != null) {
            EventBusUtils.post(RequestUserInfoMessage(1))
            ActivityUtils.postDelayed(Runnable {
                EventBusUtils.post(RefreshGoldEvent())
            }, 500L)
        }
    }

    private fun updateMineInfo(data: MineInfo) {
        mineInfo = data
        LogHelper.logRawMessage(StringResolver.get("", ""), JsonUtils.toJson(data))
        bindMineInfo(data)
    }

    private fun bindMineInfo(data: MineInfo) {
        if (!data.avatar.isNullOrEmpty()) {
            ImageLoader.loadImageWithPlaceholder(
                currentActivity,
                data.avatar,
                binding.avatarView,
                -1,
                R.mipmap.ic_setting_avatar
            )
        } else {
            binding.avatarView.setImageResource(R.mipmap.ic_setting_avatar)
        }
        binding.wxIdView.text = data.wxUserId
        binding.nameView.text = data.userName
        binding.goldView.setContentText(data.gold.toString())
        binding.goldView.setSuffixText("")

        QuickManager.avatarUrl = data.avatar ?: ""
        QuickManager.nickName = data.userName ?: ""
        QuickManager.wxUserId = data.wxUserId ?: ""
        if (QuickManager.userId.isEmpty()) {
            QuickManager.userId = data.userId ?: ""
        }
    }

    private fun detailFail(msg: String?) {
        if (isFragmentVisible() && !msg.isNullOrEmpty()) {
            ToastUtils.showShort(msg)
        }
    }


    private fun initContentPageListener() {
        contentPage?.setPageListener(object : KsContentPage.PageListener {
            override fun onPageEnter(item: KsContentPage.ContentItem) {
                LogHelper.logInfo(
                    StringResolver.get("", ""),
                    StringResolver.get("", "") + item
                )
                if (isFragmentVisible()) {
                    onEnterVideo(item.materialType)
                }
            }

            override fun onPageLeave(item: KsContentPage.ContentItem) {
                LogHelper.logInfo(
                    StringResolver.get("", ""),
                    StringResolver.get("", "") + item
                )
                if (isFragmentVisible()) {
                    onLeaveVideo(item.materialType)
                }
            }

            override fun onPagePause(item: KsContentPage.ContentItem) {
                LogHelper.logInfo(
                    StringResolver.get("", ""),
                    StringResolver.get("", "") + item
                )
            }

            override fun onPageResume(item: KsContentPage.ContentItem) {
                LogHelper.logInfo(
                    StringResolver.get("", ""),
                    StringResolver.get("", "") + item
                )
            }
        })
        contentPage?.setVideoListener(object : KsContentPage.VideoListener {
            override fun onVideoPlayStart(item: KsContentPage.ContentItem) {
            }

            override fun onVideoPlayPaused(item: KsContentPage.ContentItem) {
            }

            override fun onVideoPlayResume(item: KsContentPage.ContentItem) {
            }

            override fun onVideoPlayCompleted(item: KsContentPage.ContentItem) {
            }

            override fun onVideoPlayError(item: KsContentPage.ContentItem, what: Int, extra: Int) {
            }
        })
        contentPage?.setShareListener { target ->
            LogHelper.logInfo(StringResolver.get("", ""), StringResolver.get("", "") + target)
        }
        contentPage?.setExternalViewControlListener(object :
            KsContentPage.ExternalViewControlListener {
            override fun onGotoDetail(p0: KsContentPage.ContentItem) {

            }

            override fun onGotoWebPage(p0: KsContentPage.ContentPageLoadResult) {
            }

            override fun onPageCreated(p0: FragmentActivity, p1: androidx.fragment.app.Fragment) {

            }

            override fun onRequestDislike(p0: KsContentPage.ContentItem?) {

            }

        })
    }


    private fun initListener() {

        binding.ksEntry.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                val intent = Intent(activity, RWithDActivity::class.java)
                currentActivity.startActivityForResult(intent, 15004)
            }
        })
        val serviceView = binding.serviceView
        serviceView.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - serviceView.lastClickTime > 800L || serviceView is Checkable) {
                serviceView.lastClickTime = currentTimeMillis
                val intent = Intent(activity, RWithDActivity::class.java)
                currentActivity.startActivityForResult(intent, 15004)
            }
        }
    }

    override fun initView() {
        super.initView()
        val info = RMainActivity.mineInfo
        if (info != null) {
            bindMineInfo(info)
        }
        mRxTimerUtils = RxCountdown.create()
        fitStatusBar(binding.topBar)
        initListener()
    }

    private fun initContentPage() {
        val scene = KsScene.Builder(SDKInit.config.ad.videoContentId).build()
        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene)
    }

    private fun showContentPage() {
        if (contentPage != null) {
            val fragmentTransaction = currentActivity.supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.video_ks_container, contentPage!!.fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun rewardSuccess(rewardBean: HomeRewardBean?) {
        if (currentActivity is BaseActivity<*, *>) {
            (currentActivity as BaseActivity<*, *>).hideLoading()
        }
        LogHelper.logRawMessage(StringResolver.get("", ""), JsonUtils.toJson(rewardBean))
        if (rewardBean != null) {
            if (RMainActivity.currentTab != 1) {
                oddNum = 0
            } else {
                oddNum--
            }
            totalRewardGold += rewardBean.gold
            showRewardDialog()
        }
        EventBusUtils.post(RefreshGoldEvent())
    }

    override fun userRewardListSuccess(bean: HomeRewardListBean?) {
        LogHelper.logRawMessage(StringResolver.get("", ""), JsonUtils.toJson(bean))
    }

    override fun rewardFail(msg: String?) {
        if (currentActivity is BaseActivity<*, *>) {
            (currentActivity as BaseActivity<*, *>).hideLoading()
        }
        if (totalRewardGold > 0) {
            if (RMainActivity.currentTab != 1) {
                oddNum = 0
            }
            showRewardDialog()
        }
        ToastUtils.show(msg)
        playAnimation(false)
        EventBusUtils.post(RefreshGoldEvent())
    }

    override fun onRedClick(type: Int, modParams: String, onAdClose: () -> Unit) {
        if (RMainActivity.isClick) {
            RMainActivity.isClick = false
            watchVideo(type == 3, modParams) { onAdClose() }
        }
    }

    override fun getData() {
        refreshData()
        getUserInfo()
    }


    override fun onMessage(message: EventBusMessage) {
        super.onMessage(message)
        if (message is UserInfoMessage) {
            LogHelper.logRawMessage(StringResolver.get("", ""))
            if (message.obj != null) {
                updateMineInfo(message.obj as MineInfo)
            }
        }
        if (message is RefreshStateEvent) {
            refreshFloatViews()
        }
        if (message is DetailFailEvent) {
            detailFail(message.obj as String)
        }
    }

}
