/*
 * Home tab fragment with two switchable lists: app offers grouped into categories, where a
 * category menu picks which category's apps fill the main list, and the offered apps that are
 * already installed on the device. A radio group switches between them by hiding every list and
 * empty view, re-showing the chosen tab's views from cached data and then refetching through the
 * presenter. Rewarded videos go through watchVideo, which starts a timeout timer, shows the ad and
 * asks the presenter for a reward when the ad closes. rewardSuccess and showMessage add up gold in
 * totalRewardGold and open a reward dialog that can chain more double-gain videos while oddNum is
 * above zero. Customer group info is fetched when the fragment becomes visible and kept in the
 * companion object.
 */
package com.welrirel.sgl.mvp.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melsavo.adcom.bean.YWAdInfo
import com.hz.sdk.core.utils.PermissionUtils
import com.app.framework.utils.ContentUriFileUtils
import com.app.framework.utils.EventBusUtils
import com.app.framework.utils.MainThreadExecutor
import com.app.framework.utils.RxCountdown
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.adapter.AppListAdapter
import com.welrirel.sgl.adapter.FunMenuListAdapter
import com.welrirel.sgl.ad.AdConfig
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.ad.NativeExpressTask
import com.welrirel.sgl.base.BaseActivity
import com.welrirel.sgl.base.BaseMainFragment
import com.welrirel.sgl.cancel.CancelCallback
import com.welrirel.sgl.databinding.FragmentHomeBinding
import com.welrirel.sgl.ebus.RequestUserInfoMessage
import com.welrirel.sgl.ebus.UpdateUserInfoMessage
import com.welrirel.sgl.mvp.contract.HomeFContract
import com.welrirel.sgl.mvp.presenter.HomeFPresenter
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.net.bean.AppBean
import com.welrirel.sgl.net.bean.AppListBean
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.utils.AdTipsHelper
import com.welrirel.sgl.utils.NetworkUtils
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.SDKInit
import com.welrirel.sgl.utils.ToastGoldUtils
import com.welrirel.sgl.widegt.dialogs.NoNetworkDialog
import com.welrirel.sgl.widegt.dialogs.RewardDialog
import sj.mblog.LogHelper

class HomeFragment  : BaseMainFragment<FragmentHomeBinding, HomeFPresenter>(),
HomeFContract.View {

    /**
     * Last non-empty category list received. setAppListData replaces it only when the new list has
     * entries, so an empty response keeps the previous categories on screen.
     */
    private var appListBean: List<AppListBean> = ArrayList()
    /**
     * Menu labels, one per appListBean entry and in the same order, so a menu position is also an
     * index into appListBean.
     */
    private val funList = ArrayList<String>()
    private val funAdapter = FunMenuListAdapter(funList)
    /**
     * Rows of the main list: the optional invite placeholder first, then the apps of the selected
     * category. It is cleared and refilled in place, followed by notifyDataSetChanged.
     */
    private val appList = ArrayList<AppBean>()
    private val appAdapter = AppListAdapter(appList)
    /**
     * Installed subset of the fetched apps, filtered by updateInstallAppList.
     */
    private val appInstallList = ArrayList<AppBean>()
    private val appInstallAdapter = AppListAdapter(appInstallList)

    /**
     * Reset to 0 at the start of every watchVideo and sent with the reward request when the ad
     * closes.
     */
    private var watchCount = 0

    private var adFailCount = 0

    /**
     * Gold added up across one chain of reward videos. It is shown in the reward dialog and the
     * gold toast, and resetDoubleGainData sets it back to 0.
     */
    internal var totalRewardGold = 0

    companion object {

        /**
         * Held in the companion object, so it is shared by all instances and outlives a single
         * view. getGroupInfo fetches only while it is null, and onDestroyView clears it.
         */
        private var customerBean: CustomerBean? = null

        fun setCustomerBean(customerBean: CustomerBean?) {
            Companion.customerBean = customerBean
        }

        fun getCustomerBean(): CustomerBean? {
            return customerBean
        }

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun initView() {
        super.initView()
        val recyclerView = mViewBinding.rvFunMenu
        recyclerView.layoutManager = LinearLayoutManager(getAttachActivity())
        recyclerView.adapter = funAdapter
        funAdapter.addChildClickViewIds(R.id.content)
        // Tapping the category that is already selected does nothing. Any other tap rebuilds
        // appList from that category, with the invite placeholder kept first, and moves the
        // highlight.
        funAdapter.setOnItemClickListener { adapter, view, position ->
            if(position != funAdapter.currentIndex){
                appList.clear()
                addInviteItemPlaceholder()
                appList.addAll(appListBean[position].getList())
                appAdapter.notifyDataSetChanged()
                funAdapter.currentIndex = position
                funAdapter.notifyDataSetChanged()
            }
        }
        val recyclerView2 = mViewBinding.rvAppList
        recyclerView2.setLayoutManager(LinearLayoutManager(getAttachActivity()))
        recyclerView2.addItemDecoration(HomeFragmentItemDecoration2())
        recyclerView2.setAdapter(appAdapter)

        val recyclerView3 = mViewBinding.rvInstallList
        recyclerView3.setLayoutManager(LinearLayoutManager(getAttachActivity()))
        recyclerView3.addItemDecoration(HomeFragmentItemDecoration3())
        recyclerView3.setAdapter(appInstallAdapter)
        val view = mViewBinding.searchIv
        view.setOnClickListener(
            HomeFragmentClick3(
                view,
                800,
                this
            )
        )
        val view1 = mViewBinding.refreshTv
        view1.setOnClickListener(
            HomeFragmentClick5(
                view1,
                800,
                this
            )
        )
        val view2 = mViewBinding.lottieGroupBtn
        view2.setOnClickListener(
            HomeFragmentClick8(
                view2,
                800,
                this
            )
        )
        val view3 = mViewBinding.installEmptyButton
        view3.setOnClickListener(
            HomeFragmentClick1(
                view3,
                800,
                this
            )
        )
        // Both tabs are first reset to 16dp normal text and every list and empty view is hidden.
        // Only the checked tab is then enlarged to 20dp bold and has its views shown again.
        mViewBinding.rgLayout.setOnCheckedChangeListener { _, checkedId ->
            mViewBinding.rbAppList.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelOffset(R.dimen.dp_16).toFloat()
            )
            mViewBinding.rbAppList.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            mViewBinding.rbInstalled.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelOffset(R.dimen.dp_16).toFloat()
            )
            mViewBinding.rbInstalled.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            mViewBinding.rvAppList.setVisibility(View.GONE)
            mViewBinding.rvFunMenu.setVisibility(View.GONE)
            mViewBinding.appListEmpty.setVisibility(View.GONE)
            mViewBinding.rvInstallList.setVisibility(View.GONE)
            mViewBinding.installEmptyImage.setVisibility(View.GONE)
            mViewBinding.installEmptyButton.setVisibility(View.GONE)
            mViewBinding.installEmptyText.setVisibility(View.GONE)
            // Cached data is shown at once. The app-list tab then reloads categories with
            // getInstallList(false) and ignores errors. The installed tab reloads with getAppList
            // and filters the result in updateInstallAppList.
            if (checkedId == mViewBinding.rbAppList.getId()) {
                toggleAppListVisibility(false)
                if (mPresenter != null) {
                    val homeFPresenter: HomeFPresenter = mPresenter!!
                    homeFPresenter.getInstallList(
                        false,
                        { list: List<AppListBean> -> setAppListData(list) }
                    ) { }
                }
                mViewBinding.rbAppList.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelOffset(R.dimen.dp_20).toFloat()
                )
                mViewBinding.rbAppList.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else if (checkedId == mViewBinding.rbInstalled.getId()) {
                toggleAppListVisibility(true)
                if (mPresenter != null) {
                    val homeFPresenter: HomeFPresenter = mPresenter!!
                    homeFPresenter.getAppList(
                        false,
                        { list: List<AppBean> -> updateInstallAppList(list) }
                    ) { }
                }
                mViewBinding.rbInstalled.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelOffset(R.dimen.dp_20).toFloat()
                )
                mViewBinding.rbInstalled.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
        // Requests user info as soon as the views are ready.
        postInitialEvents()
    }

    /**
     * - 获取应用列表
     * @param isNew 是否为刷新
     */
    private fun getData(isNew: Boolean) {
        // The first load passes true, unlike the tab switch. Failures go to showRewardTip together
        // with isNew.
        if (mPresenter != null)
            mPresenter!!.getInstallList(true,
                { list: List<AppListBean> -> setAppListData(list) },
                { s: String? -> showRewardTip(s, isNew) })
    }

    /**
     * 列表请求失败时更新空视图并提示
     * @param str 错误信息
     * @param isNew 是否为刷新
     */
    private fun showRewardTip(str: String?, isNew: Boolean) {
        // The empty view shows only when no categories have ever loaded, so a failed refresh keeps
        // earlier data visible. A toast appears only when an error string was passed.
        if (appListBean.size == 0) {
            mViewBinding.appListEmpty.setVisibility(View.VISIBLE)
        } else {
            mViewBinding.appListEmpty.setVisibility(View.GONE)
        }
        if (str != null) {
            if (isNew) {
                ToastUtils.showToast(StringResolver.decode("", ""))
            } else {
                ToastUtils.showToast(StringResolver.decode("", ""))
            }
        }
    }


    /**
     * 重新加载信息流广告
     */
    private fun scheduleLoadAdOf() {
        MainThreadExecutor.post(loadAd)
        MainThreadExecutor.postDelayed(loadAd, 200)
    }

    private val loadAd = Runnable {
        val nativeExpressTask = NativeExpressTask()
        nativeExpressTask.placeId = AdConfig.mAdConfigBean.getAd().getFeedID()
        nativeExpressTask.showNativeExpress(
            getAttachActivity(),
            AdConfig.mAdConfigBean.getAd().getPage_centre(), mViewBinding.adLayout
        , object : NativeExpressTask.OnNativeExpressCallback {
            override fun onFail() {
                if (adFailCount < 2) {
                    scheduleLoadAdOf()
                }
                adFailCount++
                LogHelper.log(StringResolver.decode("", ""))
            }

            override fun onSuccess() {
                LogHelper.log(StringResolver.decode("", ""))
                adFailCount = 0
            }
        })
    }

    /**
     * true drives the installed tab's views and false drives the app-list tab's. The category menu
     * is hidden together with the app list when appList is empty.
     */
    private fun toggleAppListVisibility(isVisible: Boolean) {
        if (isVisible) {
            if (appInstallList.size > 0) {
                mViewBinding.rvInstallList.setVisibility(View.VISIBLE)
                mViewBinding.installEmptyImage.setVisibility(View.GONE)
                mViewBinding.installEmptyButton.setVisibility(View.GONE)
                mViewBinding.installEmptyText.setVisibility(View.GONE)
            } else {
                mViewBinding.rvInstallList.setVisibility(View.GONE)
                mViewBinding.installEmptyImage.setVisibility(View.VISIBLE)
                mViewBinding.installEmptyButton.setVisibility(View.VISIBLE)
                mViewBinding.installEmptyText.setVisibility(View.VISIBLE)
            }
        } else {
            if (appList.size > 0) {
                mViewBinding.rvAppList.setVisibility(View.VISIBLE)
                mViewBinding.rvFunMenu.setVisibility(View.VISIBLE)
                mViewBinding.appListEmpty.setVisibility(View.GONE)
            } else {
                mViewBinding.rvAppList.setVisibility(View.GONE)
                mViewBinding.rvFunMenu.setVisibility(View.GONE)
                mViewBinding.appListEmpty.setVisibility(View.VISIBLE)
            }
        }

    }

    /**
     * Empty input changes no data and only updates the empty view. Example: category 3 was
     * selected and a refresh returns two categories, so currentIndex is reset to 0 and
     * appListBean[0] is used instead of indexing past the end.
     */
    private fun setAppListData(bean: List<AppListBean>) {
        if (bean.size > 0) {
            appAdapter.setEmptyView(R.layout.empty_main_recyview)
            appListBean = bean
            // 刷新后分类变少时，选中项回到第一个
            if (funAdapter.currentIndex >= appListBean.size) funAdapter.currentIndex = 0
            funList.clear()
            for (item in appListBean) {
                // A null show name becomes an empty string, so funList stays the same length as
                // appListBean.
                funList.add(item.getShowName() ?: "")
                funAdapter.notifyDataSetChanged()
            }
            appList.clear()
            // The placeholder goes in before the category's apps, so the invite row stays at the
            // top.
            addInviteItemPlaceholder()
            appList.addAll(appListBean[funAdapter.currentIndex].getList())
            appAdapter.notifyDataSetChanged()
        }
        // The empty view is changed only while the app-list tab is checked, so a late response
        // does not disturb the installed tab.
        if (mViewBinding.rbAppList.isChecked) {
            if (appListBean.size == 0) {
                mViewBinding.appListEmpty.setVisibility(View.VISIBLE)
            } else {
                mViewBinding.appListEmpty.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Appends an invite row when the share config has inviteMode 1 with a non-empty conditionList,
     * or has inviteMode 2. Callers clear appList first, so at most one such row exists. The row
     * has an empty package name and version code -1.
     */
    fun addInviteItemPlaceholder() {
        // 满足邀请配置时添加邀请好友的item
        if (RMainActivity.shareConfigBean != null) {
            if ((RMainActivity.shareConfigBean?.inviteMode == 1
                        && RMainActivity.shareConfigBean?.conditionList != null
                        && RMainActivity.shareConfigBean?.conditionList!!.size > 0
                        ) || RMainActivity.shareConfigBean?.inviteMode == 2
            ) {
                val inviteApp = AppBean()
                inviteApp.setName(StringResolver.decode("", ""))
                inviteApp.setAppDesc(StringResolver.decode("", ""))
                inviteApp.setShowDate("")
                inviteApp.setIcon(StringResolver.decode("", ""))
                inviteApp.setPackageName("")
                inviteApp.setTagNames(
                    arrayListOf(
                        StringResolver.decode("", ""),
                        StringResolver.decode("", "")
                    )
                )
                inviteApp.setVersionCode(-1)
                appList.add(inviteApp)
            }
        }
    }

    /**
     * Keeps only apps that are installed and are not this app. Example: three entries, one being
     * this app's own package and one not installed, leave one row. An empty result keeps the
     * previous installed list.
     */
    private fun updateInstallAppList(bean: List<AppBean>) {
        val appBeanList: MutableList<AppBean> = ArrayList()
        for (item in bean) {
            if ((getAttachActivity().packageName != item.getPackageName() && PermissionUtils.isInstalled(
                    item.getPackageName(), getAttachActivity()
                ))
            ) {
                appBeanList.add(item)
            }
        }
        if (appBeanList.size > 0) {
            appInstallList.clear()
            appInstallList.addAll(appBeanList)
            appInstallAdapter.notifyDataSetChanged()
        }
        // Views are changed only while the installed tab is checked.
        if (mViewBinding.rbInstalled.isChecked) {
            if (appInstallList.size > 0) {
                mViewBinding.rvInstallList.setVisibility(View.VISIBLE)
                mViewBinding.installEmptyImage.setVisibility(View.GONE)
                mViewBinding.installEmptyButton.setVisibility(View.GONE)
                mViewBinding.installEmptyText.setVisibility(View.GONE)
            } else {
                mViewBinding.rvInstallList.setVisibility(View.GONE)
                mViewBinding.installEmptyImage.setVisibility(View.VISIBLE)
                mViewBinding.installEmptyButton.setVisibility(View.VISIBLE)
                mViewBinding.installEmptyText.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * getGroupInfo runs on every visible switch, but it makes a request only until the group info
     * has been cached.
     */
    override fun setFragmentVisible(visible: Boolean) {
        super.setFragmentVisible(visible)
        updateVisibleState(visible)
        if (isFragmentVisible()) {
            getGroupInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the shared bean makes the next view fetch group info again.
        customerBean = null
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * When detailBean is null or not enabled, oddNum becomes 0, so confirming the dialog ends the
     * chain. Otherwise the chain shrinks by one. Example: oddNum starts at 4, and after four
     * rewards it reaches 0, so the next confirm settles the gold.
     */
    override fun rewardSuccess(bean: HomeRewardBean?) {
        // 激励视频奖励回调
        if (getAttachActivity() is BaseActivity<*>) {
            (getAttachActivity() as BaseActivity<*>).hideLoading()
        }
        if (bean != null) {
            if (RMainActivity.detailBean?.getEnable() != 1) {
                oddNum = 0
            } else {
                oddNum -= 1
            }
            // Gold is added before the dialog opens, so the dialog shows the running total of the
            // chain.
            totalRewardGold += bean.getGold()
            showRewardDialog(true)
        }
        // 更新用户信息
        EventBusUtils.post(UpdateUserInfoMessage())
    }

    /**
     * No dialog is shown while RMainActivity.isClick is set (it is set while the no-network dialog
     * is open) or while AdMutex reports a competing dialog.
     */
    fun showRewardDialog(isNeedShowInterstitial: Boolean) {
        if (!RMainActivity.isClick && !AdMutex.instance.checkMutexDialog()) {
            // 展示奖励dialog
            RewardDialog(
                getAttachActivity(), totalRewardGold, oddNum,
                object : CancelCallback {
                    override fun onConfirm() {
                        // With no videos left, confirm settles the chain: a toast of the total, a
                        // user-info update, a reload and a reset. With videos left, confirm starts
                        // another double-gain video instead. Cancel always settles.
                        if (oddNum <= 0) {
                            ToastGoldUtils.showGoldToastLong(totalRewardGold.toString())
                            // 更新用户信息
                            EventBusUtils.post(UpdateUserInfoMessage())
                            refreshData()
                            resetDoubleGainData()
                        } else {
                            delayDoubleGainVideo()
                        }
                    }

                    override fun onCancel() {
                        ToastGoldUtils.showGoldToastLong(totalRewardGold.toString())
                        // 更新用户信息
                        EventBusUtils.post(UpdateUserInfoMessage())
                        refreshData()
                        resetDoubleGainData()
                    }

                }).show()
        }
    }

    /**
     * Starts a fresh chain with four double-gain videos allowed and no gold.
     */
    fun resetDoubleGainData() {
        oddNum = 4
        totalRewardGold = 0
    }

    /**
     * Plays the double-gain slot from the config as an after-reward video. When the config has
     * none, a resolved fallback id is used.
     */
    fun delayDoubleGainVideo() {
        MainThreadExecutor.postDelayed({
            startCountDown(
                SDKInit.config.getAd()?.getDouble_gain() ?: StringResolver.decode("", "")
            ) { }
        }, 0)
    }

    /**
     * A single timeout timer shared by every video. It is cancelled when the ad is shown, skipped,
     * closed, or fails with the matching error code.
     */
    private var rxTimerUtils: RxCountdown? = null
    /**
     * Double-gain videos still allowed in the current chain. When it is at or below zero, the
     * reward dialog settles instead of playing again.
     */
    internal var oddNum = 4

    /**
     * 激励视频
     * @param isBeforeReward 是否先给奖励再看视频
     * @param moduleName 广告位id，为空时使用默认激励视频广告位
     */
    private fun watchVideo(
        isBeforeReward: Boolean,
        moduleName: String = "",
        otherOperation:()->Unit = {}
    ) {

        // The configured default slot is used unless moduleName is non-empty.
        var adId = SDKInit.config.getAd().getZhaocaivideo()
        if (moduleName != "") {
            adId = moduleName
        }
        watchCount = 0
        // With no network, the no-network dialog opens and the call stops here. isClick stays true
        // while the dialog is open, which blocks reward dialogs. Try again clears isClick and
        // reruns with the same arguments.
        if (!NetworkUtils.isNetworkAvailable(getAttachActivity())) {
            val noNetworkDialog = NoNetworkDialog(getAttachActivity())
            noNetworkDialog.onTryAgain = {
                RMainActivity.isClick = false
                watchVideo(
                    isBeforeReward,
                    moduleName,
                    otherOperation
                )
            }
            RMainActivity.isClick = true
            noNetworkDialog.show()
            return
        }
        handleAppMessage(StringResolver.decode("", ""))
        context?.let { ContentUriFileUtils.checkCacheWritable(it) }
        // isWhiteColor stays false while an ad runs, and onRedClick starts a video only when it is
        // true, so a second start cannot overlap. It becomes true again when the ad is shown,
        // fails with the matching code, or closes.
        RMainActivity.isWhiteColor = false

        // Any slot other than double-gain starts a new chain, so earlier gold and the oddNum count
        // are dropped.
        if (moduleName != (SDKInit.config.getAd()?.getDouble_gain() ?: StringResolver.decode("", ""))) {
            resetDoubleGainData()
        }

        // The timeout is armed before the ad request so that a stalled load is still caught.
        startAdTimeout(moduleName)
        QuickManager.showRewardAd(
            getAttachActivity(), adId,
            object : QuickManager.RewardCallback {
                override fun onSuccess(adId: String) {
                    handleAppMessage(StringResolver.decode("", ""))

                }

                override fun onError(code: String, msg: String) {
                    handleAppMessage(StringResolver.decode("", ""))
                    // Only this error code cancels the timer and allows new videos. If a
                    // double-gain video failed after gold was earned, oddNum is forced to 0 so the
                    // dialog settles the gold already won.
                    if (StringResolver.decode("", "") == code) {
                        //关闭定时器
                        if (rxTimerUtils != null) {
                            rxTimerUtils!!.cancel()
                        }
                        RMainActivity.isWhiteColor = true
                        if (moduleName == (SDKInit.config.getAd()?.getDouble_gain() ?: StringResolver.decode("", "")) && totalRewardGold > 0) {
                            oddNum = 0
                            showRewardDialog(false)
                        }
                    }
                }

                override fun onShown(adInfo: YWAdInfo) {
                    handleAppMessage(StringResolver.decode("", ""))
                    //关闭定时器
                    if (rxTimerUtils != null) {
                        // The ad arrived, so the load timeout must not fire.
                        rxTimerUtils!!.cancel()
                    }
                    RMainActivity.isWhiteColor = true
                    AdTipsHelper.showAdTips()
                }

                override fun onRewardSkip() {
                    if (rxTimerUtils != null) {
                        rxTimerUtils!!.cancel()
                    }
                }

                override fun onVideoPlayComplete() {
                    handleAppMessage(StringResolver.decode("", ""))
                }

                override fun onClosed(errorCode: Int) {
                    if (getAttachActivity() is BaseActivity<*>) {
                        (getAttachActivity() as BaseActivity<*>).setLoadingText(StringResolver.decode("", ""), 100L)
                    }
                    // Before-reward videos call getBeforeReward and set oddNum to 0, so no
                    // double-gain chain follows. All other videos call getAfterReward. Both calls
                    // send the ecpm, uuid and network type held by QuickManager, plus the slot and
                    // watchCount.
                    if (isBeforeReward) {
                        if (mPresenter != null)
                            mPresenter!!.getBeforeReward(
                                QuickManager.ecpm,
                                QuickManager.uuid,
                                adId,
                                watchCount,
                                QuickManager.networkType
                            )
                        oddNum = 0
                    } else {
                        if (mPresenter != null) {
                            mPresenter!!.getAfterReward(
                                QuickManager.ecpm,
                                QuickManager.uuid,
                                adId,
                                watchCount,
                                QuickManager.networkType
                            )
                        }
                    }
                    handleAppMessage(StringResolver.decode("", ""))

                    // Also counts toward the counter shared through VideoFragment.
                    VideoFragment.watchCount = VideoFragment.watchCount + 1
                    AdTipsHelper.hideAdTips()
                    // Runs the caller's follow-up only after the reward request has been issued.
                    otherOperation()
                    if (rxTimerUtils != null) {
                        rxTimerUtils!!.cancel()
                    }
                    RMainActivity.isWhiteColor = true
                }
            }
        )
    }

    /**
     * - 以普通激励视频方式播放指定广告位
     */
    private fun startCountDown(adId:String = "" ,otherOperation: () -> Unit = {}) {
        // Plays adId as an after-reward video.
        watchVideo(false,adId,otherOperation)
    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible()
    }

    override fun isEventBusRequired(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Loads the categories once when data is first initialised.
        getData(false)
    }

    override fun onRedClick(
        type: Int,
        moduleName: String,
        otherOperation:()->Unit
    ) {
        // Ignored while another video is running. Type 3 selects the before-reward flow.
        if (RMainActivity.isWhiteColor) {
            RMainActivity.isWhiteColor = false
            watchVideo(type == 3, moduleName) { otherOperation() }
        }
    }

    override fun showMessage(message: String?) {
        if (getAttachActivity() is BaseActivity<*>) {
            (getAttachActivity() as BaseActivity<*>).hideLoading()
        }
        // If gold has already been earned, the dialog opens so it can be settled. When detailBean
        // is not enabled, oddNum 0 makes that dialog the end of the chain.
        if (totalRewardGold > 0) {
            if (RMainActivity.detailBean?.getEnable() != 1) {
                oddNum = 0
            }
            showRewardDialog(true)
        }
        ToastUtils.showToast(message)
        // 更新用户信息
        EventBusUtils.post(UpdateUserInfoMessage())
    }

    override fun refreshData() {
        // Requests user info again and reloads the categories.
        postInitialEvents()
        getData(false)
    }

    private fun handleAppMessage(message: String) {}

    private fun startAdTimeout(adId: String) {
        // Only one timeout is pending at a time: an existing timer is cancelled and restarted,
        // otherwise one is created once. AdTimeoutCallback receives the slot id and this fragment.
        if (rxTimerUtils != null) {
            //关闭上次的定时器
            rxTimerUtils!!.cancel()
        } else {
            rxTimerUtils = RxCountdown.newInstance()
        }
        //15秒超时回调
        rxTimerUtils!!.startSecondsCountdown(15000L, AdTimeoutCallback(adId, this))
    }

    private fun postInitialEvents() {
        // Asks for user info with type 1, then posts an update message 500 ms later.
        EventBusUtils.post(RequestUserInfoMessage(1))
        MainThreadExecutor.postDelayed({ EventBusUtils.post(UpdateUserInfoMessage()) }, 500)
    }

    private fun registerEventBusLater() {
        EventBusUtils.post(UpdateUserInfoMessage())
    }

    private fun getGroupInfo() {
        // A request is made only while nothing is cached.
        if (customerBean == null) {
            if (mPresenter != null) {
                mPresenter!!.getGroupInfo(
                    onSuccess@{ bean: CustomerBean ->
                        if (TextUtils.isEmpty(bean.qqGroupUrl) && TextUtils.isEmpty(bean.qrCodeImg)) { //没有数据
                            // A response with neither a group URL nor a QR image is not cached, so
                            // the group button stays hidden and the next visible switch asks
                            // again.
                            return@onSuccess
                        }
                        // Caches the info and shows the group button. Errors are ignored.
                        setCustomerBean(bean)
                        mViewBinding.lottieGroupBtn.setVisibility(View.VISIBLE)
                    }
                ) { }
            }
        }
    }
}
