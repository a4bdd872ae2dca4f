/*
 * Runs a chat-style feed in a RecyclerView that grows by one row every few seconds while the
 * fragment is shown. Each row is a plain text line, a red-packet message, or a native ad slot.
 * Text lines come from two encrypted assets that are decrypted once and then drawn from at random.
 * Avatars and names come from QuickManager.instance.wxList. Tapping a red packet opens
 * RedGroupDialog; confirming it plays a full-screen, reward or interstitial ad picked by the
 * adWeight weights. After the ad, the presenter requests a reward, and rewardSuccess or rewardFail
 * update the screen. Remote config sets the ad interval, the weights and the number of text lines
 * between red packets. The posting loop stops on pause or hide and restarts on resume or show.
 */
package com.welrirel.sgl.mvp.ui.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.type.HZAdType
import com.melsavo.sdk.sigmob.GMAdManagerHolder
import com.hz.sdk.core.utils.AesCrypto
import com.hz.sdk.core.utils.AssetUtils
import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.app.framework.utils.ContentUriFileUtils
import com.app.framework.utils.EventBusUtils
import com.app.framework.utils.MainThreadExecutor
import com.app.framework.utils.RxTimerUtils
import com.app.framework.utils.SpUtils
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.DialogCallback
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.ad.NativeRedGroupPrelaodAd
import com.welrirel.sgl.adapter.RedGroupAdapter
import com.welrirel.sgl.base.BaseActivity
import com.welrirel.sgl.base.BaseMainFragment
import com.welrirel.sgl.databinding.FragmentRedGroupBinding
import com.welrirel.sgl.ebus.CustomerMessage
import com.welrirel.sgl.ebus.MineInfoMessage
import com.welrirel.sgl.ebus.RequestUserInfoMessage
import com.welrirel.sgl.ebus.RewardResultMessage
import com.welrirel.sgl.ext.setOnItemChildSingleClickListener
import com.welrirel.sgl.manager.DynamicConfigManager
import com.welrirel.sgl.mvp.contract.RedGroupContract
import com.welrirel.sgl.mvp.presenter.RedGroupPresenter
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.mvp.ui.activity.RRedGroupRewardActivity
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.HomeDetailBean
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.net.bean.MineInfo
import com.welrirel.sgl.net.bean.WxInfoBean
import com.welrirel.sgl.utils.ActivityUtils
import com.welrirel.sgl.utils.AdEventHelper
import com.welrirel.sgl.utils.AppDownloader
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.utils.NetworkUtils
import com.welrirel.sgl.utils.NumberUtil
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.ResourceUtils
import com.welrirel.sgl.utils.SDKInit
import com.welrirel.sgl.utils.ToastGoldUtils
import com.welrirel.sgl.widegt.dialogs.NoNetworkDialog
import com.welrirel.sgl.widegt.dialogs.RedGroupDialog
import com.welrirel.sgl.widegt.dialogs.RewardDialog
import sj.mblog.LogHelper
import java.util.Random

/**
 *
 * 红包群
 */
class RedGroupFragment : BaseMainFragment<FragmentRedGroupBinding, RedGroupPresenter>(), RedGroupContract.View {
    private var adapter: RedGroupAdapter? = null
    /**
     * Set to true when watchVideo shows NoNetworkDialog, and back to false when that dialog's
     * retry runs.
     */
    internal var dialogIsShow = false //无网络弹框已显示
    /**
     * Counts rows added since the last ad slot. The feed runnable inserts an ad when this is a
     * positive multiple of feedInterval, then resets it to 0. Ad rows themselves do not increment
     * it.
     */
    private var feedCount = 0 //计数加载的条数
    /**
     * Stays 0 unless config gives a positive feedNum. While it is 0, the feed runnable never
     * inserts ad slots.
     */
    private var feedInterval = 0 //信息流广告插入间隔
    /**
     * A single timer reused across ads. startCountDown cancels or creates it, and every ad
     * callback cancels it.
     */
    private var mRxTimerUtils: RxTimerUtils? = null  //超时定时器
    private var customerBean: CustomerBean? = null  //客服
    /**
     * The item whose red packet was tapped last. rewardSuccess reads its avatar, name and content
     * and marks it over.
     */
    private var clickItem: WxInfoBean? = null //  点击的item
    /**
     * The backing list shared with the adapter. The feed runnable keeps it at no more than 20 rows
     * by dropping the oldest.
     */
    private val wxShowList: ArrayList<WxInfoBean> = ArrayList()  //  红包展示数据
    private var fragmentVisible = true  //fragment是否可见
    /**
     * Pool of plain text lines. Each line is removed once used, and the pool is refilled from
     * contentText when it runs empty.
     */
    private val dataContent: MutableList<String> = ArrayList()
    /**
     * Caches the decrypted asset so later refills only split it again, without re-reading or
     * re-decrypting.
     */
    private var contentText = ""
    private val dataRedContent: MutableList<String> = ArrayList() //红包数据
    private var redText = ""
    /**
     * Counts down by one per plain line. When it reaches 0, the next row is a red packet and
     * getRewardGold re-rolls it.
     */
    private var textCount: Int = 3 //下一个红包前的普通消息条数
    /**
     * Remaining draws per ad type, indexed by videoType. Each red packet lowers its chosen index
     * by one. When all three reach 0, initAdWeight reloads them.
     */
    private val adWeight: MutableList<Int> = mutableListOf(2, 2, 1) //广告类型权重, by watchVideo's type: 0 full video, 1 reward video, 2 interstitial
    /**
     * Ad-type entries returned by the presenter's startFirst. If this list is empty, initAdWeight
     * sets every weight to 0.
     */
    private var detailList: MutableList<HomeDetailBean> = ArrayList()

    override fun initView() {
        super.initView()
        // The title gets two random numbers: the first is 1 to 50 and the second is 1800 to 2000.
        // For example, nextInt(50)=9 gives 10 and nextInt(201)=0 gives 1800.
        binding.titleTv.text = StringResolver.decode("", "") + (Random().nextInt(50) + 1) + "" + (Random().nextInt(201) + 1800) + ""
        val hongBaoGroup =
            DynamicConfigManager.getInstance().dynamicConfig?.appIn?.hongBaoGroup

        if (hongBaoGroup != null) {
            DynamicConfigManager.getInstance().dynamicConfig?.appIn?.hongBaoGroup?.let {
                try {
                    if (it.feedNum > 0) {
                        feedInterval = it.feedNum
                    }
                    if (it.rewardInterstitialFullNum != null) {
                        // Splits the weight setting into integers. The weights are replaced only
                        // when exactly three parts come back, for example 3, 1 and 2. A
                        // non-numeric part throws, the exception is swallowed here, and the
                        // defaults 2, 2, 1 stay.
                        val list = it.rewardInterstitialFullNum.split(StringResolver.decode("", "")).map { num -> num.toInt() }
                        if (list.size == 3) {
                            adWeight.clear()
                            adWeight.addAll(list)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        initContent()
        initRedData()
        //获取红包间隔的消息条数
        getRewardGold()
        initAdWeight()
        // The adapter must exist before initListener runs, because initListener registers
        // child-click ids and the click handler on this adapter.
        adapter = RedGroupAdapter(act, wxShowList)
        binding.recyclerView.layoutManager = LinearLayoutManager(act)
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.adapter = adapter

        initListener()
        updateTodayCount()
        val userInfo = RMainActivity.mineInfo
        if (userInfo != null) {
            updateMineInfo(userInfo)
        }
        // The customer-service entry is fetched only if none is cached yet. The result goes
        // through updateCustomer, which sets the icon's visibility.
        if (customerBean == null) {
            mPresenter?.getCustomer({
                updateCustomer(it)
            }, {})
        }
    }

    /**
     * Recomputes adWeight in two stages. First, it reloads the weights from config, but only once
     * they are all used up. Second, it zeroes the index of any ad type that detailList disables or
     * that has hit its daily cap. Example: weights [2,2,1] with a reward-video entry whose enable
     * is 0 become [2,0,1].
     */
    private fun initAdWeight() {
        val hongBaoGroup = DynamicConfigManager.getInstance().dynamicConfig?.appIn?.hongBaoGroup
        try {
            // The !checkRedItemIsShow() guard skips the reload while any weight is left, so partly
            // used weights are kept. A list of the wrong length resets them to 2, 2, 1.
            if (hongBaoGroup != null && hongBaoGroup.rewardInterstitialFullNum != null && !checkRedItemIsShow()) {
                val list = hongBaoGroup.rewardInterstitialFullNum.split(StringResolver.decode("", "")).map { it.toInt() }
                if (list.size == 3) {
                    for (i in adWeight.indices) {
                        adWeight[i] = list[i]
                    }
                } else {
                    adWeight.clear()
                    adWeight.addAll(listOf(2, 2, 1))
                }
            }
        } catch (ignored: Exception) {
            // If the config parse fails, every weight becomes 0, and no red packet appears until a
            // later reload succeeds.
            adWeight.clear()
            adWeight.addAll(listOf(0, 0, 0))
        }
        // The day's interstitial count from SpUtils is compared with interstitialDayMax. A max of
        // 0 means no cap.
        val interstitialCount = SpUtils.getInt(StringResolver.decode("", ""), 0)
        val interstitialDayMax = DynamicConfigManager.getInstance().dynamicConfig?.appIn?.adDayMax?.interstitialDayMax ?: 0
        LogHelper.logInfo(StringResolver.decode("", "") + interstitialCount + StringResolver.decode("", "") + interstitialDayMax)
        // Each entry zeroes at most one index because of the continue statements. Once the
        // interstitial daily cap is reached, the interstitial index is zeroed whatever type the
        // entry has.
        if (detailList.isNotEmpty()) {
            for (it in detailList) {
                if (it.adType == HZAdType.REWARD_VIDEO.value && it.enable == 0) {
                    adWeight[1] = 0
                    continue
                }
                if ((it.adType == HZAdType.INTERSTITIAL.value && it.enable == 0)
                    || (interstitialDayMax != 0 && interstitialCount >= interstitialDayMax)
                ) {
                    adWeight[2] = 0
                    continue
                }
                if (it.adType == HZAdType.FULL_VIDEO.value && it.enable == 0) {
                    adWeight[0] = 0
                }
            }
        } else {
            // With no ad details, all weights are 0. Only plain lines and ad slots are added until
            // startFirst returns data.
            for (i in adWeight.indices) {
                adWeight[i] = 0
            }
        }
    }

    /**
     * Fetches ad details only while the feed is empty. Success and failure both recompute the
     * weights and start the posting loop, so the feed starts either way.
     */
    private fun startFirst() {  //防止重复加载
        if (wxShowList.size == 0) {
            mPresenter?.startFirst(true, {
                // The list is cleared before the new one is assigned. An empty response therefore
                // leaves detailList empty, and all weights go to 0.
                detailList.clear()
                if (it.isNotEmpty()) {
                    detailList = it
                }
                initAdWeight()
                addRedStart()
            }, {
                initAdWeight()
                addRedStart()
            })
        } else {
            addRedStart()
        }
    }

    /**
     * Sets textCount from config textNum, which holds a minimum and a maximum. Equal bounds give a
     * fixed count. Otherwise the count is uniform over the range, so 2 and 5 give nextInt(4)+2,
     * which is 2 to 5. If parsing fails, a resolved built-in range is used the same way.
     */
    private fun getRewardGold() {  //读取红包间隔的消息条数
        val hongBaoGroup = DynamicConfigManager.getInstance().dynamicConfig?.appIn?.hongBaoGroup
        if (hongBaoGroup != null) {
            try {
                val split = hongBaoGroup.textNum.split(StringResolver.decode("", ""))
                if (split[0] == split[1]) {
                    textCount = split[0].toInt()
                } else {
                    textCount = Random().nextInt(split[1].toInt() - split[0].toInt() + 1) + split[0].toInt()
                }
            } catch (e: Exception) {
                val split = StringResolver.decode("", "").split(StringResolver.decode("", ""))
                textCount = Random().nextInt(split[1].toInt() - split[0].toInt() + 1) + split[0].toInt()
            }
        }
    }

    /**
     * Hides the customer-service icon when data is null or empty. Otherwise it keeps the last
     * entry with type 0 and shows the icon only if that entry has a QR image or a group URL.
     */
    internal fun updateCustomer(data: List<CustomerBean>?) {
        if (data == null || data.isEmpty()) {
            binding.ivCustomerService.visibility = View.INVISIBLE
            return
        }
        // If no entry has type 0, the previously cached customerBean is kept and the check below
        // uses it.
        for (customerBean in data) {
            if (customerBean.type == 0) {
                this.customerBean = customerBean
            }
        }
        if (this.customerBean != null &&
            (customerBean!!.qrCodeImg.length > 0 ||  //参数不为空
                    customerBean!!.qqGroupUrl.length > 0)
        ) {
            binding.ivCustomerService.visibility = View.VISIBLE
        } else {
            binding.ivCustomerService.visibility = View.INVISIBLE
            return
        }
    }

    private fun showRewardDialog(s: Int) {
        RewardDialog(act, s, 0, null).show()
    }

    /**
     * Decrypts the red-packet text asset once into redText. Each call then appends every split
     * line to dataRedContent, so a refill restores the full set.
     */
    private fun initRedData() {
        if (redText.length == 0) {
            redText = AssetUtils.readAssetText(act, StringResolver.decode("", ""))
            redText = AesCrypto.decrypt(redText, StringResolver.decode("", ""))
        }
        dataRedContent.addAll(redText.split(StringResolver.decode("", "")))
    }

    fun initListener() {
        binding.goldWithdrawIcon.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
            }
        })
        binding.goldIcon.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
            }
        })
        // Opens the cached customer contact via AppDownloader. If no contact is cached yet, it
        // fetches one again and shows a toast instead.
        binding.ivCustomerService.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (customerBean != null) {
                    AppDownloader.openQq(act, customerBean!!, false)
                } else {
                    if (customerBean == null) {
                        mPresenter?.getCustomer({ updateCustomer(it) }, {})
                    }
                    ToastUtils.showToast(StringResolver.decode("", ""))
                }
            }
        })

        adapter?.addChildClickViewIds(R.id.lottie_red, R.id.img_red)
        // Only the lottie_red and img_red child views send clicks here. The position i indexes
        // wxShowList directly.
        adapter?.setOnItemChildSingleClickListener { _, view, i ->
            if (view.id == R.id.lottie_red) {
                clickItem = wxShowList[i]
                StringResolver.decode("", "")
                val clickLog = StringResolver.decode("", "") + clickItem + StringResolver.decode("", "") + wxShowList[i].toString()
                // If another ad is marked as running in AdMutex, that mark is cleared and the
                // ad-show flag is reset before the dialog opens, so the new ad is not blocked.
                if (AdMutex.instance.checkMutex()) {
                    LogHelper.logInfo(StringResolver.decode("", ""))
                    AdMutex.instance.clearExecution()
                    GMAdManagerHolder.setAdShow(false)
                }
                RedGroupDialog(
                        act,
                        clickItem!!,
                        object : DialogCallback.CancelCallback {
                            override fun onOk() {
                                val ad = SDKInit.config.ad
                                val redGroup = ad?.red_group
                                // Uses the red_group unit from SDK config when present, or a
                                // resolved fallback otherwise. The ad type comes from the tapped
                                // item's videoType, which defaults to 0 (full video).
                                val adId = redGroup ?: StringResolver.decode("", "")
                                watchVideo(false, adId, clickItem?.videoType ?: 0, false) {}
                            }

                            override fun onCancel() {}
                        }).show()
            } else if (view.id == R.id.img_red) {
                ToastUtils.showToast(StringResolver.decode("", ""))
            }
        }
    }

    /**
     * Red packets left today: hongBaoGroupNum (20 if unset) minus the stored count, never below 0.
     * For example, 20 - 23 = -3 becomes 0.
     */
    private val availableCount: Int
        private get() {
            val count = DynamicConfigManager.getInstance().dynamicConfig?.appIn?.hongBaoGroupNum ?: 20
            val res = count - SpUtils.getInt(StringResolver.decode("", ""), 0)
            return if (res > 0) res else 0
        }

    fun canClickRedGroup(): Boolean {
        return availableCount > 0
    }

    /**
     * Keeps one RxTimerUtils instance. It cancels any running countdown before starting a new
     * 15000 ms one. The ad callbacks in watchVideo cancel it on show, close, skip and some errors.
     */
    private fun startCountDown(delayed: Boolean, s: String) {
        if (mRxTimerUtils != null) {
            mRxTimerUtils!!.cancel()
        } else {
            mRxTimerUtils = RxTimerUtils.newInstance()
        }
        val delay: Long = 15000
        mRxTimerUtils!!.startIntervalWithDelay(delay) { }
    }

    /**
     * Plays an ad of the given type (0 full video, 1 reward video, 2 interstitial). On close, it
     * asks the presenter for the reward. The unit defaults to zhaocaivideo and is replaced by s
     * when s is non-empty. RMainActivity.isClick stays false from the start until the ad is shown,
     * closed or fails.
     */
    internal fun watchVideo(
        isBeforeReward: Boolean,
        s: String = "",
        type: Int,
        modParams: Boolean = false,
        onAdClose: () -> Unit = {}
    ) {
        var videoUnit = SDKInit.config.ad.zhaocaivideo
        if (s != "") {
            videoUnit = s
        }
        // When offline, the no-network dialog is shown on the current foreground activity if there
        // is one, otherwise on this fragment's activity. Retrying calls watchVideo again with the
        // same type and callback.
        if (!NetworkUtils.isNetworkAvailable(act)) {
            var dialogActivity: FragmentActivity = act
            if (ActivityUtils.currentActivity != null) {
                dialogActivity = ActivityUtils.currentActivity as FragmentActivity
            }
            val noNetworkDialog = NoNetworkDialog(dialogActivity)
            noNetworkDialog.onTryAgain = {
                noNetworkDialog.dismiss()
                dialogIsShow = false
                watchVideo(isBeforeReward, s, type, false, onAdClose)
            }
            dialogIsShow = true
            noNetworkDialog.show()
            return
        }
        context?.let { ContentUriFileUtils.checkCacheWritable(it) }
        RMainActivity.isClick = false
        startCountDown(isBeforeReward, s)
        LogHelper.logInfo(StringResolver.decode("", "") + type)
        when (type) {
            0 -> QuickManager.instance.showFullVideo(act, videoUnit, object : QuickManager.RewardCallback {
                override fun onVideoPlayComplete() {}
                // onAdClose runs first, then a loading indicator is shown. rewardSuccess or
                // rewardFail hides it. Only this full-video branch can use requestModReward, when
                // modParams is true.
                override fun onClosed(i: Int) {
                    onAdClose()
                    val videoRewardVerify = DynamicConfigManager.getInstance().dynamicConfig?.appIn?.videoRewardVerify ?: 1
                    LogHelper.logInfo(StringResolver.decode("", "") + i + StringResolver.decode("", "") + videoRewardVerify)
                    if (act is BaseActivity<*>) {
                        (act as BaseActivity<*>).showLoading(StringResolver.decode("", ""), 0L)
                    }
                    if (modParams) {
                        mPresenter?.requestModReward(type, isBeforeReward, QuickManager.instance.adId, QuickManager.instance.posId, videoUnit, 0, QuickManager.instance.timeout)
                    } else {
                        mPresenter?.requestReward(type, isBeforeReward, QuickManager.instance.adId, QuickManager.instance.posId, videoUnit, 0, QuickManager.instance.timeout)
                    }
                    // The full-video close also bumps VideoFragment.watchCount and reports a
                    // rewarded event, before stopping the countdown and re-enabling clicks.
                    VideoFragment.watchCount = VideoFragment.watchCount + 1
                    AdEventHelper.onAdRewarded()
                    mRxTimerUtils?.cancel()
                    RMainActivity.isClick = true

                }

                override fun onShown(info: YWAdInfo) {
                    mRxTimerUtils?.cancel()
                    AdEventHelper.onAdShown()
                    RMainActivity.isClick = true

                }

                override fun onRewardSkip() {
                    mRxTimerUtils?.cancel()
                }

                override fun onError(s: String, s1: String) {
                    // Only an error code equal to one resolved value stops the countdown and
                    // re-enables clicks. Other errors leave both unchanged.
                    if (StringResolver.decode("", "") == s) {
                        mRxTimerUtils?.cancel()
                        RMainActivity.isClick = true
                    }
                }

                override fun onSuccess(s: String) {}
            })

            1 -> QuickManager.instance.showRewardVideo(act, videoUnit, object : QuickManager.RewardCallback {
                override fun onVideoPlayComplete() {}
                override fun onClosed(i: Int) {
                    onAdClose()
                    val videoRewardVerify = DynamicConfigManager.getInstance().dynamicConfig?.appIn?.videoRewardVerify ?: 1
                    LogHelper.logInfo(StringResolver.decode("", "") + i + StringResolver.decode("", "") + videoRewardVerify)
                    if (act is BaseActivity<*>) {
                        (act as BaseActivity<*>).showLoading(StringResolver.decode("", ""), 0L)
                    }
                    // The reward-video branch always uses requestReward and reports no
                    // AdEventHelper events.
                    mPresenter?.requestReward(type, isBeforeReward, QuickManager.instance.adId, QuickManager.instance.posId, videoUnit, 0, QuickManager.instance.timeout)
                    mRxTimerUtils?.cancel()
                    RMainActivity.isClick = true

                }

                override fun onShown(info: YWAdInfo) {
                    mRxTimerUtils?.cancel()
                    RMainActivity.isClick = true
                }

                override fun onRewardSkip() {
                    mRxTimerUtils?.cancel()
                }

                // Unlike the other two branches, every reward-video error stops the countdown and
                // re-enables clicks.
                override fun onError(s: String, s1: String) {
                    mRxTimerUtils?.cancel()
                    RMainActivity.isClick = true
                }

                override fun onSuccess(s: String) {}
            })

            2 -> QuickManager.instance.showInterstitialAd(act, videoUnit, object : QuickManager.RewardCallback {
                override fun onVideoPlayComplete() {}
                override fun onClosed(i: Int) {
                    onAdClose()
                    val videoRewardVerify = DynamicConfigManager.getInstance().dynamicConfig?.appIn?.videoRewardVerify ?: 1
                    LogHelper.logInfo(StringResolver.decode("", "") + i + StringResolver.decode("", "") + videoRewardVerify)
                    if (act is BaseActivity<*>) {
                        (act as BaseActivity<*>).showLoading(StringResolver.decode("", ""), 0L)
                    }
                    // The interstitial close reports a rewarded event like the full video does,
                    // but leaves VideoFragment.watchCount unchanged.
                    mPresenter?.requestReward(type, isBeforeReward, QuickManager.instance.adId, QuickManager.instance.posId, videoUnit, 0, QuickManager.instance.timeout)
                    AdEventHelper.onAdRewarded()
                    mRxTimerUtils?.cancel()
                    RMainActivity.isClick = true

                }

                override fun onShown(info: YWAdInfo) {
                    mRxTimerUtils?.cancel()
                    AdEventHelper.onAdShown()
                    RMainActivity.isClick = true

                }

                override fun onRewardSkip() {
                    mRxTimerUtils?.cancel()
                }

                override fun onError(s: String, s1: String) {
                    if (StringResolver.decode("", "") == s) {
                        mRxTimerUtils?.cancel()
                        RMainActivity.isClick = true
                    }
                }

                override fun onSuccess(s: String) {}
            })

            else -> RMainActivity.isClick = true
        }
    }

    /**
     * 权重是否还有剩余
     *
     * @return
     */
    private fun checkRedItemIsShow() = adWeight.sumOf { it } != 0


    /**
     * create a runnable so that we can  interval show red packet
     */
    private val addRedRunnable = Runnable {
        // Refills the text pools and reloads exhausted weights before choosing a row. This keeps
        // random() from being called on an empty pool.
        if (dataContent.size == 0) {
            initContent()
        }
        if (dataRedContent.size == 0) {
            initRedData()
        }
        if (!checkRedItemIsShow()) {
            initAdWeight()
        }
        // Nothing is added or rescheduled while fragmentVisible is false.
        if (fragmentVisible) {
            // Caps the feed at 20 rows: the head row is removed before the new one is added.
            if (wxShowList.size >= 20) {
                adapter?.notifyItemRemoved(0)
                wxShowList.removeAt(0)
            }
            StringResolver.decode("", "")
            val count = StringResolver.decode("", "") + feedCount
            val todayFeedCount = SpUtils.getInt(StringResolver.decode("", ""), 0)
            val feedDayMax = DynamicConfigManager.getInstance().dynamicConfig?.appIn?.adDayMax?.feedDayMax ?: 0
            LogHelper.logInfo(StringResolver.decode("", "") + todayFeedCount + StringResolver.decode("", "") + feedDayMax)
            // Priority is ad slot, then red packet, then plain line. An ad slot needs a feedDayMax
            // above today's count (a max of 0 disables them), a positive feedCount and
            // feedInterval, and feedCount divisible by the interval. For example, with interval 5
            // the sixth row becomes an ad.
            when {
                (feedDayMax > todayFeedCount && (feedCount > 0 && feedInterval > 0) && (feedCount % feedInterval == 0)) -> {// change ad
                    feedCount = 0
                    // With no preloaded native ad, it starts a load and reschedules at once
                    // without adding a row. Because feedCount was already reset to 0, that next
                    // run falls through to a red packet or plain line.
                    if (NativeRedGroupPrelaodAd.getAdCount() <= 0) {
                        NativeRedGroupPrelaodAd.load(act)
                        addRedStart(0L)
                        return@Runnable
                    }
                    val wxInfoBean = QuickManager.instance.wxList!!.random()
                    val item = WxInfoBean()
                    item.avatar = wxInfoBean.avatar
                    item.userName = wxInfoBean.userName
                    // Item type 0 marks the ad row, as opposed to type 2 for red packets. This row
                    // is added straight to wxShowList and does not count toward feedCount.
                    item.setItemType(0)
                    wxShowList.add(item)
                }

                // A red packet is added when some weight remains and either the feed is empty or
                // textCount has reached 0. So the very first row is a red packet whenever weights
                // exist.
                checkRedItemIsShow() && (wxShowList.size == 0 || textCount == 0) -> { // insert red msg
                    val wxInfoBean = QuickManager.instance.wxList!!.random()
                    val item = WxInfoBean()
                    item.avatar = wxInfoBean.avatar
                    item.userName = wxInfoBean.userName
                    item.videoType = randomVideoType()
                    LogHelper.logInfo(StringResolver.decode("", "") + adWeight + StringResolver.decode("", "") + item.videoType)
                    // The chosen type's weight drops by one, floored at 0. For example, [2,2,1]
                    // with type 2 becomes [2,2,0].
                    item.videoType.let { index ->
                        adWeight[index] = if (adWeight[index] > 0) adWeight[index] - 1 else 0
                    }
                    item.content = dataRedContent.random().replace("\n", "")
                    // The used line is removed from the pool, so it is not repeated until the pool
                    // is refilled.
                    dataRedContent.remove(item.content)
                    item.over = false
                    item.setItemType(2)
                    addItemList(item)
                    feedCount++
                    getRewardGold() //重置普通消息条数
                    // After 16 s, an unclaimed packet is marked over and its row is refreshed.
                    MainThreadExecutor.postDelayed(createCheckGetStatusRunnable(item), 16_000)
                }

                else -> {// insert normal msg
                    val wxInfoBean = QuickManager.instance.wxList!!.random()
                    val item = WxInfoBean()
                    item.avatar = wxInfoBean.avatar
                    item.userName = wxInfoBean.userName
                    dataContent.random().replace("\n", "").let { newValue ->
                        item.content = newValue
                        dataContent.remove(newValue)
                    }
                    item.over = false
                    addItemList(item)
                    feedCount++
                    textCount--
                }
            }
            // Notifies the adapter of the new last row, scrolls to it, then schedules the next
            // tick.
            adapter?.notifyItemInserted(wxShowList.size - 1)
            binding.recyclerView.smoothScrollToPosition(adapter!!.itemCount - 1)
            StringResolver.decode("", "")
            val sizeLog = StringResolver.decode("", "") + wxShowList.size
            addRedStart()
        }
    }

    private fun createCheckGetStatusRunnable(item: WxInfoBean) = Runnable {
        checkGetStatus(item)
    }

    /**
     * Only acts if the activity is alive and the item is not yet over. The index is looked up
     * again because earlier rows may have been removed. An item already dropped from the list gets
     * no UI update.
     */
    private fun checkGetStatus(item: WxInfoBean) {
        if (act != null && !act.isDestroyed && item.over == false) {
            item.over = true
            val index = wxShowList.indexOf(item)
            if (index >= 0) {
                adapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Decrypts the plain-text asset once into contentText. Each call then appends all its split
     * lines to dataContent.
     */
    private fun initContent() {
        if (contentText.length == 0) {
            contentText = AssetUtils.readAssetText(act, StringResolver.decode("", ""))
            contentText = AesCrypto.decrypt(contentText, StringResolver.decode("", ""))
        }
        dataContent.addAll(contentText.split(StringResolver.decode("", "")))
    }

    /**
     * Removing any pending post first ensures only one feed tick is queued. An empty feed posts
     * immediately; otherwise the tick waits delayTime, which is 2500 ms by default.
     */
    private fun addRedStart(delayTime: Long = 2500) {
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        MainThreadExecutor.remove(addRedRunnable)
        if (wxShowList.size == 0) {
            MainThreadExecutor.post(addRedRunnable)
        } else {
            MainThreadExecutor.postDelayed(addRedRunnable, delayTime)
        }
    }

    /**
     * MineInfoMessage with a non-null payload updates the gold display. CustomerMessage replaces
     * the customer-service entry.
     */
    override fun onMessage(eventBusMessage: EventBusMessage<*>) {
        super.onMessage(eventBusMessage)
        if (eventBusMessage is MineInfoMessage) {
            LogHelper.logDebug(StringResolver.decode("", ""))
            if (eventBusMessage.message != null) {
                updateMineInfo(eventBusMessage.message as MineInfo)
            }
        }
        if (eventBusMessage is CustomerMessage) {
            @Suppress("UNCHECKED_CAST")
            updateCustomer(eventBusMessage.message as List<CustomerBean>)
        }
    }

    private fun postEventBus(isFloatBall: Boolean = false) {
        // Asks for a user-info refresh. The resulting MineInfoMessage comes back through
        // onMessage.
        EventBusUtils.post(RequestUserInfoMessage(1))
    }

    /**
     * In red mode, gold is formatted and gets the red-mode unit suffix. Otherwise the raw number
     * is shown with no suffix.
     */
    private fun updateMineInfo(mineInfo: MineInfo) {
        if (NumberUtil.isRedMode()) {
            binding.goldView.setContentText(NumberUtil.formatGold(mineInfo.gold.toString()))
            binding.goldView.setSuffixText(ResourceUtils.getString2(R.string.red_mode_unit_text))
        } else {
            binding.goldView.setContentText(mineInfo.gold.toString())
            binding.goldView.setSuffixText("")
        }
    }

    private fun updateTodayCount() {}

    /**
     * On first display, it needs wxList before starting, because each row takes a random entry
     * from it. If the list is missing, it is fetched first, and an empty result leaves the feed
     * unstarted. A feed that already has rows just resumes ticking.
     */
    override fun onResume() {
        super.onResume()
        if (isFragmentVisible()) {
            if (wxShowList.size == 0) {
                val wxList = QuickManager.instance.wxList
                if (wxList != null && !wxList.isEmpty()) {
                    startFirst()
                } else {
                    mPresenter?.getWxList({
                        if (it.isNotEmpty()) {
                            QuickManager.instance.wxList = it
                            startFirst()
                            StringResolver.decode("", "")
                            StringResolver.decode("", "")
                        }
                    }, {})
                }
            } else {
                addRedStart()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the feed loop. onResume or onChangeVisible restarts it.
        MainThreadExecutor.remove(addRedRunnable)
    }

    /**
     * Does the same as onResume when shown, and also refreshes gold from the cached MineInfo.
     * Hiding the fragment stops the feed loop.
     */
    override fun onChangeVisible(visible: Boolean) {
        super.onChangeVisible(visible)
        if (visible) {
            val userInfo = RMainActivity.mineInfo
            if (userInfo != null) {
                updateMineInfo(userInfo)
            }
            if (wxShowList.size == 0) {
                val wxList = QuickManager.instance.wxList
                if (wxList != null && !wxList.isEmpty()) {
                    startFirst()
                } else {
                    mPresenter?.getWxList({
                        if (it.isNotEmpty()) {
                            QuickManager.instance.wxList = it
                            startFirst()
                            StringResolver.decode("", "")
                            StringResolver.decode("", "")
                        }
                    }, {})
                }
            } else {
                addRedStart()
            }
        } else {
            MainThreadExecutor.remove(addRedRunnable)
        }
    }

    /**
     * Hides the loading indicator shown at ad close, shows the message, and broadcasts the reward
     * result.
     */
    override fun rewardFail(isFloatBall: Boolean, msg: String?) {
        if (act is BaseActivity<*>) {
            (act as BaseActivity<*>).hideLoading()
        }
        ToastUtils.showToast(msg)
        EventBusUtils.post(RewardResultMessage())
    }

    /**
     * Hides the loading indicator, requests a user-info refresh, and broadcasts the result. It
     * then fetches ad details again, but that callback only recomputes weights from the current
     * detailList. A before-reward result opens RewardDialog; a reward video shows a gold toast;
     * other types open the reward screen.
     */
    override fun rewardSuccess(type: Int, isBeforeReward: Boolean, data: HomeRewardBean?) {
        if (act is BaseActivity<*>) {
            (act as BaseActivity<*>).hideLoading()
        }
        postEventBus()
        EventBusUtils.post(RewardResultMessage())
        mPresenter?.startFirst(false, { initAdWeight() }, {})
        if (data != null) {
            if (isBeforeReward) {
                showRewardDialog(data.gold)
            } else {
                if (type == 1) {
                    ToastGoldUtils.showGoldToast(data.gold.toString())
                } else {
                    val intent = Intent(act, RRedGroupRewardActivity::class.java)
                    intent.putExtra(StringResolver.decode("", ""), data.gold)
                    intent.putExtra(StringResolver.decode("", ""), clickItem?.avatar)
                    intent.putExtra(StringResolver.decode("", ""), clickItem?.userName)
                    intent.putExtra(StringResolver.decode("", ""), clickItem?.content)
                    // Opens the reward screen with request code 15001, passing the gold amount and
                    // the clicked item's avatar, name and content.
                    act.startActivityForResult(intent, 15001)
                }
                // Increments a stored counter by one and marks the clicked packet over. Its row is
                // refreshed only if it is still in the feed.
                SpUtils.putInt(StringResolver.decode("", ""), SpUtils.getInt(StringResolver.decode("", ""), 0) + 1)
                updateTodayCount()
                clickItem?.over = true
                if (wxShowList.contains(clickItem)) {
                    adapter?.notifyItemChanged(wxShowList.indexOf(clickItem))
                }
            }
        }
    }

    /**
     * Only acts when RMainActivity.isShowNoNetWork is set. It always plays a full-screen video as
     * a before-reward ad, and type 3 switches the reward request to requestModReward.
     */
    override fun onRedClick(type: Int, key: String, onAdClose: () -> Unit) {
        if (RMainActivity.isShowNoNetWork) {
            watchVideo(true, key, 0, type == 3) { onAdClose() }
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        StringResolver.decode("", "")
        val requestLog = StringResolver.decode("", "") + requestCode
    }

    /**
     * 按权重随机选择广告类型
     *
     * @return
     */
    private fun randomVideoType(): Int {
        // Picks an index with probability proportional to its weight using cumulative ranges. With
        // [2,2,1], total 5: a pick of 0–1 gives 0, 2–3 gives 1, and 4 gives 2. A zero weight has
        // an empty range, so it is never chosen. It returns 0 when the size is not 3 or the total
        // is 0.
        if (adWeight.size != 3) return 0
        val total = adWeight.sumOf { it }
        if (total == 0) return 0
        val pick = Random().nextInt(total)
        var s = 0
        var e = 0
        var retIndex = 0
        for (i in adWeight.indices) {
            val item = adWeight[i]
            e += item
            if (pick in s until e) {
                retIndex = i
                break
            }
            s = e
        }
        return retIndex
    }

    /**
     * Appends without notifying the adapter. The feed runnable sends notifyItemInserted
     * afterwards.
     */
    private fun addItemList(item: WxInfoBean) {
        wxShowList.add(item)
    }

    companion object {
        fun newInstance(): RedGroupFragment {
            return RedGroupFragment()
        }
    }
}
