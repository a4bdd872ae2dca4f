package com.welrirel.sgl.mvp.ui.activity

import stat.api.EventReporter
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.google.gson.reflect.TypeToken
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.listener.banner.BannerAdListener
import com.melsavo.adcom.type.HZAdType
import com.adapter.splash.HZBannerAd
import com.melsavo.risk.check.RiskChecker
import com.melsavo.risk.net.manager.RiskConfigManager
import com.melsavo.sdk.sigmob.GMAdManagerHolder
import com.hz.sdk.core.task.Task
import com.hz.sdk.core.task.TaskExecutor
import com.hz.sdk.core.utils.PermissionChecker
import com.hz.sdk.core.utils.StatUtils
import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.lanvotia.framework.net.bean.ResultBean
import com.lanvotia.framework.rx.lifecycle.RxLifecycleUtils
import com.app.framework.utils.EventBusUtils
import com.app.framework.utils.GsonUtils
import com.app.framework.utils.HandlerUtils
import com.lanvotia.framework.widegt.AppToast
import com.welrirel.sgl.R
import com.welrirel.sgl.StringDecoder
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.ad.Interstitial
import com.welrirel.sgl.ad.RewardVideo
import com.welrirel.sgl.adapter.TabPagerAdapter
import com.welrirel.sgl.base.BaseActivity
import com.welrirel.sgl.base.BaseMFragment
import com.welrirel.sgl.base.BaseMainFragment
import com.welrirel.sgl.base.mvp.MVPActivityImpl
import com.welrirel.sgl.callback.DialogCallback
import com.welrirel.sgl.data.AdShowRecorder
import com.welrirel.sgl.net.api.ApiManager
import com.welrirel.sgl.databinding.MainActivityBinding
import com.welrirel.sgl.event.HomeDetailChangedEvent
import com.welrirel.sgl.event.RefreshDataEvent
import com.welrirel.sgl.event.RefreshHomeDetailEvent
import com.welrirel.sgl.manager.ConfigManager
import com.welrirel.sgl.mvp.presenter.MainPresenter
import com.welrirel.sgl.mvp.ui.fragment.HomeFragment
import com.welrirel.sgl.mvp.ui.fragment.MyFragment
import com.welrirel.sgl.mvp.ui.fragment.RedGroupFragment
import com.welrirel.sgl.mvp.ui.fragment.VideoFragment
import com.welrirel.sgl.net.bean.AppInfo
import com.welrirel.sgl.net.bean.HomeDetailBean
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.net.bean.MineInfo
import com.welrirel.sgl.utils.AppStateManager
import com.welrirel.sgl.utils.AppInfoHelper
import com.welrirel.sgl.utils.PermissionSettingUtils
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.ResourceUtils
import com.welrirel.sgl.utils.SDKInit
import com.app.framework.utils.SpUtils
import com.welrirel.sgl.utils.ViewUtils
import com.welrirel.sgl.widegt.BottomNavView
import com.welrirel.sgl.widegt.dialogs.FloatBallRedDialog
import com.umeng.socialize.UMShareAPI
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DefaultObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import sj.mblog.Logger

class RMainActivity : MVPActivityImpl<MainActivityBinding, MainPresenter>() {

    private var exitTime: Long = 0
    private var fail: Int = 0
    private var currentFragment: BaseMainFragment<*, *>? = null
    private val fragments: MutableList<BaseMainFragment<*, *>> = ArrayList()
    private val tabTitles = ResourceUtils.getStringArray(R.array.main_tab_item_text)
    private var resumeIntervalTime: Long = 0

    private val runnable = Runnable {
        if (AdMutex.instance.checkMutex()) {
            Logger.d(StringDecoder.decode("", ""))
            AdMutex.instance.clearExecution()
            GMAdManagerHolder.setAdShowing(false)
        }
    }

    companion object {
        const val SHARE_ACTIVITY_REQUEST_CODE = 15001
        const val WITHDRAWAL_ACTIVITY_REQUEST_CODE = 15002
        const val INCOME_ACTIVITY_REQUEST_CODE = 15003
        const val RED_GROUP_ACTIVITY_REQUEST_CODE = 15004

        const val REG_GROUP_REWARD_ACTIVITY_REQUEST_CODE = 16001

        // Gold used when no gold amount is given
        val DEFAULTGOLD = 5000

        var maxGold: Int = 5000

        var isShowDialog: Boolean = false

        var isRewardEnable: Int = 1

        var shareConfigBean: InviteTotalBean? = null

        var mineInfo: MineInfo? = null

        var detailBean: HomeDetailBean? = null

        var isClick = false

        var isShowZp = true

        var isWhiteColor = false

        /** The main tab on screen (0 home, 1 red group, 2 video, 3 my). */
        var currentTab = 0

        /** Set when the float ball's reward is used up: the ball goes away when the screen comes back. */
        var needHideFloatBall = false

        /** Set when the red bag may show again: it shows when the screen comes back. */
        var redVisible = false

        /** False while the no-network dialog is up; the red group's red packets open only while true. */
        var isShowNoNetWork = true

        /** The sign-in's white flag: a white-listed account sees no banner. */
        @JvmStatic
        fun updateWhiteFlag(whiteFlag: Int) {
            AppStateManager.getInstance().whiteFlag = whiteFlag
        }

        /** The float reward dialog of [activity], for [gold] of reward [type]. */
        fun showRewardDialog(activity: RMainActivity, type: Int, gold: Int) {
            activity.showFloatDialog(type, gold)
        }
    }

    private var hzBannerAd: HZBannerAd? = null
    private var isFloatBallStart = false
    private var isLoadingBanner = false

    private fun loadBannerAd() {
        if (!AppStateManager.getInstance().isReviewMode()
            && !AppStateManager.getInstance().isAdFree()
        ) {
            //风控检测
            if (QuickManager.loginRisk?.banAd != 1
                && QuickManager.loginRisk?.banBanner != 1
                && !QuickManager.isRiskDevice()
                && !isLoadingBanner
            ) {
                if (SDKInit.config.ad.bannerID == "") return
                hzBannerAd = HZBannerAd(
                    this,
                    SDKInit.config.ad.bannerID,
                    StringDecoder.decode("", "")
                )
                hzBannerAd?.setAdListener(object : BannerAdListener {
                    override fun onAdClick() {
                    }

                    override fun onAdClose() {
                        binding.bannerContainer.removeAllViews()
                        binding.bannerContainer.layoutParams.height = 0
                        hzBannerAd?.destroy()
                    }

                    override fun onAdShow(info: YWAdInfo) {
                        AdShowRecorder.record()
                        // Keep the banner only while ads are still allowed
                        if (!AppStateManager.getInstance().isReviewMode()
                            && !AppStateManager.getInstance().isAdFree()
                            && QuickManager.loginRisk?.banAd != 1
                            && QuickManager.loginRisk?.banBanner != 1
                            && !QuickManager.isRiskDevice()
                            && !isLoadingBanner
                        ) return

                        StatUtils.onEvent(StringDecoder.decode("", ""))
                        binding.bannerContainer.removeAllViews()
                        binding.bannerContainer.layoutParams.height = 0
                        hzBannerAd?.destroy()
                    }

                    override fun onAdLoaded() {
                        isLoadingBanner = false
                        val bannerView = hzBannerAd?.bannerView
                        if (bannerView != null) {
                            binding.bannerContainer.removeAllViews()
                            binding.bannerContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            binding.bannerContainer.visibility = View.VISIBLE

                            (binding.bannerContainer.tag as HZBannerAd?)?.destroy()
                            binding.bannerContainer.tag = hzBannerAd

                            binding.bannerContainer.removeAllViews()
                            binding.bannerContainer.addView(bannerView)
                            startTaskTime()
                        }
                    }

                    override fun onAdLoadFailed(error: YWAdError) {
                        isLoadingBanner = false
                        if (isDestroyed) return
                        fail += 1
                        // Retry once after a second
                        if (fail < 2) {
                            HandlerUtils.postDelayed({
                                if (!isDestroyed) {
                                    loadBannerAd()
                                }
                            }, 1000)
                        }
                    }

                    override fun onAdRenderFailed(error: YWAdError) {
                        isLoadingBanner = false
                    }
                })
                hzBannerAd?.load()
                isLoadingBanner = true
            }
        }
    }

    private var bannerDisposable: Disposable? = null
    private fun startTaskTime() {
        if (bannerDisposable != null) {
            if (!bannerDisposable!!.isDisposed) return
        }
        Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    bannerDisposable = d
                }

                override fun onNext(t: Long) {
                    try {
                        // Remove the banner once the user has been idle longer than the configured time
                        val unOperateTime: Int =
                            ConfigManager.instance.dynamicConfig?.appIn?.unOperateTime ?: (60000 * 5)
                        val i: Int = if (unOperateTime == 0) 60000 * 5 else unOperateTime
                        Logger.d(
                            StringDecoder.decode("", "")
                                    + (System.currentTimeMillis() - BaseActivity.lastOperateTime) / 1000 + "" + i
                        )
                        if (System.currentTimeMillis() - BaseActivity.lastOperateTime > i) {
                            hzBannerAd?.destroy()
                            binding.bannerContainer.removeAllViews()
                            binding.bannerContainer.layoutParams.height = 0
                            bannerDisposable?.dispose()
                            bannerDisposable = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    fun showFloatDialog(type: Int, gold: Int) {
        FloatBallRedDialog(this,
            if (gold <= 0) DEFAULTGOLD else gold,
            type, object : DialogCallback {
                override fun onOk() {
                    (currentFragment as BaseMainFragment<*, *>).receiveReward(type, onResult = {
                        isFloatBallStart = false
                    })
                    isShowDialog = false
                }

                override fun onCancel() {
                    isShowDialog = false
                    if (currentFragment is VideoFragment) (currentFragment as VideoFragment).resumePlay()
                }
            }
        ).show()

        if (currentFragment is VideoFragment) (currentFragment as VideoFragment).pausePlay()
    }

    private fun hideFloatBall() {
        binding.floatBall.cancelAnim()
        binding.floatBall.visibility = View.GONE
    }

    private fun showNormalDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(StringDecoder.decode("", ""))
        builder.setPositiveButton(StringDecoder.decode("", "")) { _, _ ->
            PermissionSettingUtils.open(this)
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun isFullScreen(): Boolean = false

    override fun initView() {
        super.initView()
        if (presenter != null) {
            val map = HashMap<String, Any>()
            map[StringDecoder.decode("", "")] = 2
            presenter?.requestConfig(map, {})
        }
        binding.bottomNav.setItems(
            R.array.main_tab_item_text,
            R.array.main_tab_item_icon_unselect,
            R.array.main_tab_item_icon_select
        )

        fragments.add(HomeFragment.newInstance())
        fragments.add(RedGroupFragment.newInstance())
        fragments.add(VideoFragment.newInstance())
        fragments.add(MyFragment.newInstance())

        binding.bottomNav.setOnItemChangedListener(object : BottomNavView.OnItemChangedListener {
            override fun onItemChanged(index: Int) {
                if (fragments.size == 0) return
                if (fragments[index] == currentFragment) return

                if (index == 2) {
                    binding.cvMainTab.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("", "")))
                } else {
                    binding.cvMainTab.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("", "")))
                }

                if (index == 1) {
                    setStatusBar(true, true, Color.parseColor(StringDecoder.decode("", "")))
                } else {
                    setStatusBar(true, false, Color.parseColor(StringDecoder.decode("", "")))
                }

                EventReporter.submitEvent(StringDecoder.decode("", ""), null)

                binding.viewPager.setCurrentItem(index, false)
                currentTab = index
                currentFragment?.setTabVisible(false)
                currentFragment = fragments[index]
                currentFragment?.setTabVisible(true)
            }
        })

        setStatusBar(true, false, Color.parseColor(StringDecoder.decode("", "")))

        val list = AppInfoHelper(this).launcherPackageNames
        ApiManager.service.uploadPackageNames(list)
            ?.`as`(RxLifecycleUtils.bindLifecycle<ResultBean>(this))
            ?.subscribe { bean: ResultBean -> StringDecoder.decode("", "") == bean.code }

        HandlerUtils.postDelayed({
            binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, tabTitles)
            binding.viewPager.offscreenPageLimit = fragments.size
            binding.bottomNav.setCheckedIndex(1)
        }, 500)

        if (SDKInit.config.ad != null) {
            RewardVideo.getInstance()
                .preLoad(this, SDKInit.config.ad.rewardID)

            Interstitial.instance
                .preLoad(this, SDKInit.config.ad.interstitialID)
        }

        HandlerUtils.postDelayed({
            loadBannerAd()
        }, 3000)

        ViewUtils.initFloatView(binding.floatBall)
        val floatBallView: View = binding.floatBall
        floatBallView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // Ignore clicks within 1500 ms of the previous one
                val now = System.currentTimeMillis()
                if (now - lastClickTime < 1500L) return
                lastClickTime = now
            }
        })

        RiskConfigManager.getInstance().requestRiskConfig(object : DefaultObserver<ResultBean>() {
            override fun onNext(data: ResultBean) {
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })

        HandlerUtils.post {
            presenter?.requestInitData({}, {})
        }
    }

    fun showFloatBall() {
        if (isFloatBallStart) {
            return
        }
        val hoverBallTime: Int =
            ConfigManager.instance.dynamicConfig?.appIn?.shangWan?.hoverBallTime ?: 0

        if ((detailBean?.enable ?: 1) != 0 && hoverBallTime != 0) {
            binding.floatBall.visibility = View.VISIBLE
            Logger.d(StringDecoder.decode("", ""))
            isFloatBallStart = true
            binding.floatBall.startCircularAnima(hoverBallTime * 1000L,
                1,
                onClick = {},
                onFinish = {
                    if (AdMutex.instance.checkMutex()) {
                        Logger.d(StringDecoder.decode("", ""))
                        AdMutex.instance.clearExecution()
                        GMAdManagerHolder.setAdShowing(false)
                    }

                    isShowDialog = true

                    presenter?.requestFloatBallAd(HZAdType.REWARD_VIDEO.type,
                        {
                            showFloatDialog(HZAdType.REWARD_VIDEO.type, maxGold)
                        },
                        {
                            isFloatBallStart = false
                        })
                })
            return
        }
        binding.floatBall.visibility = View.GONE
    }

    private fun reportPkgNames(infos: List<AppInfo>) {
        runOnUiThread {
            presenter?.reportAppList(infos,
                {
                    SpUtils.putString(
                        StringDecoder.decode("", ""),
                        GsonUtils.toJson(infoPkgNames)
                    )
                },
                {})
        }
    }

    private fun scanThirdApp() {
        try {
            TaskExecutor.getInstance().execute(object : Task() {
                override fun run(vararg params: Any) {
                    val appsManager = AppInfoHelper(this@RMainActivity)
                    var appList: List<AppInfo> = ArrayList()
                    appList = appsManager.installedAppInfos
                    StringDecoder.decode("", "")
                    val appListText = StringDecoder.decode("", "") + appList
                    if (appList.isNotEmpty()) {
                        infoPkgNames.clear()
                        appList.forEach {
                            infoPkgNames.add(it.packageName)
                        }
                        // Compare with the saved package names to decide whether to report
                        val pkgNames = SpUtils.getString(StringDecoder.decode("", ""), "")
                        if (pkgNames.isNullOrEmpty()) {
                            reportPkgNames(appList)
                        } else {
                            val savedPkgNames: List<String> = GsonUtils.fromJson(
                                pkgNames,
                                object : TypeToken<List<String>>() {}.type
                            )
                            if (infoPkgNames.size == savedPkgNames.size) {
                                if (getDiff(infoPkgNames, savedPkgNames)) {
                                    reportPkgNames(appList)
                                }
                            } else {
                                reportPkgNames(appList)
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Returns true when the two lists do not contain the same names
    fun getDiff(list1: List<String>, list2: List<String>): Boolean {
        val common = mutableListOf<String>()
        val diff = mutableSetOf<String>()
        list1.forEach {
            diff.add(it)
        }
        list2.forEach {
            if (!diff.add(it)) {
                common.add(it)
            }
            diff.add(it)
        }
        diff.removeAll(common)
        return diff.size > 0
    }

    var infoPkgNames: MutableList<String> = ArrayList()

    private var reportAppInfos: List<AppInfo> = ArrayList()

    override fun initData(intent: Intent?) {
        super.initData(intent)
        HandlerUtils.postDelayed({
            if (!isDestroyed) {
                showFloatBall()
            }
        }, 3000)
    }

    override fun isShowNoNetWork(): Boolean = true

    override fun registerEventBus(): Boolean = true

    override fun onRefreshNetwork() {
        super.onRefreshNetwork()
        currentFragment?.onRefreshNetwork()
    }

    override fun <T : EventBusMessage<*>> onMessage(message: T) {
        super.onMessage(message)
        try {
            when (message) {
                is RefreshDataEvent -> {
                    presenter?.refreshData({}, {})
                }
                is RefreshHomeDetailEvent -> {
                    presenter?.getHomeDetail({ bean: HomeDetailBean ->
                        Logger.i(StringDecoder.decode("", ""), GsonUtils.toJson(bean))
                        isRewardEnable = bean.enable
                        if (isRewardEnable != 1) {
                            hideFloatBall()
                        }
                        detailBean = bean
                        maxGold = detailBean?.maxGold ?: DEFAULTGOLD
                        if (maxGold <= 0) {
                            maxGold = 5000
                        }
                        EventBusUtils.post(HomeDetailChangedEvent(bean))
                    }, {})
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventReporter.submitEvent(StringDecoder.decode("", ""), null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                AppToast.show(StringDecoder.decode("", ""))
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SHARE_ACTIVITY_REQUEST_CODE ->
                QuickManager.instance.refreshTask(this, StringDecoder.decode("", ""), null)
            WITHDRAWAL_ACTIVITY_REQUEST_CODE ->
                QuickManager.instance.refreshTask(this, StringDecoder.decode("", ""), null)
            INCOME_ACTIVITY_REQUEST_CODE ->
                QuickManager.instance.refreshTask(this, StringDecoder.decode("", ""), null)
            RED_GROUP_ACTIVITY_REQUEST_CODE ->
                QuickManager.instance.refreshTask(this, StringDecoder.decode("", ""), null)
        }
    }

    override fun onResume() {
        super.onResume()
        PermissionChecker.refresh(this)
        binding.floatBall.resumeAnim()
        if (needHideFloatBall) {
            needHideFloatBall = false
            hideFloatBall()
        }
        if (redVisible) {
            redVisible = false
            binding.floatBall.visibility = View.VISIBLE
        }

        // Run the rest at most once every 2 seconds
        if (System.currentTimeMillis() - resumeIntervalTime < 2000)
            return
        resumeIntervalTime = System.currentTimeMillis()

        scanThirdApp()

        if (!PermissionChecker.isGranted(this))
            showNormalDialog()

        HandlerUtils.postDelayed({
            RiskChecker.check()
        }, 2000)

        if (binding.bannerContainer.childCount > 0)
            startTaskTime()
    }

    override fun onRestart() {
        super.onRestart()
        if (!AppStateManager.getInstance().isReviewMode()
            && !AppStateManager.getInstance().isAdFree()
        ) {
            //风控检测
            if (QuickManager.loginRisk?.banAd != 1
                && QuickManager.loginRisk?.banBanner != 1
                && !QuickManager.isRiskDevice()
            ) {
                if (binding.bannerContainer.childCount == 0)
                    loadBannerAd()
                HandlerUtils.postDelayed(runnable, 2000)
                return
            }
        }

        hzBannerAd?.destroy()
        binding.bannerContainer.removeAllViews()
        binding.bannerContainer.layoutParams.height = 0
        HandlerUtils.postDelayed(runnable, 2000)
    }

    override fun onStop() {
        super.onStop()
        HandlerUtils.remove(runnable)
    }

    override fun onPause() {
        super.onPause()
        binding.floatBall.pauseAnim()
        bannerDisposable?.dispose()
        HandlerUtils.remove(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerDisposable?.dispose()
        bannerDisposable = null
        isClick = false
    }

}
