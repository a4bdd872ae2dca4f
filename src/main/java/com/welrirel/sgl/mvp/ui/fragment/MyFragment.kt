package com.welrirel.sgl.mvp.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melsavo.adcom.bean.YWAdInfo
import com.hz.lib.xutil.common.NumberUtils
import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.app.framework.utils.ContentUriFileUtils
import com.app.framework.utils.EventBusUtils
import com.app.framework.utils.MainThreadExecutor
import com.app.framework.utils.RxTimerUtils
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.ad.NativeExpressPrelaodAd
import com.welrirel.sgl.adapter.MyAdapter
import com.welrirel.sgl.base.BaseActivity
import com.welrirel.sgl.base.BaseMainFragment
import com.welrirel.sgl.cancel.CancelCallback
import com.welrirel.sgl.databinding.FragmentMyBinding
import com.welrirel.sgl.ebus.RequestUserInfoMessage
import com.welrirel.sgl.ebus.UserInfoMessage
import com.welrirel.sgl.ebus.UserRefreshMessage
import com.welrirel.sgl.mvp.contract.MyContract
import com.welrirel.sgl.mvp.presenter.MyPresenter
import com.welrirel.sgl.mvp.ui.activity.RCustomerActivity
import com.welrirel.sgl.mvp.ui.activity.RDetailActivity
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.mvp.ui.activity.RRecruitActivity
import com.welrirel.sgl.mvp.ui.activity.RShareActivity
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.net.bean.MineInfo
import com.welrirel.sgl.net.bean.MyItemBean
import com.welrirel.sgl.utils.AdTipsHelper
import com.welrirel.sgl.utils.AppDownloader
import com.welrirel.sgl.utils.CompanyUtils
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.utils.NetworkUtils
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.SDKInit
import com.welrirel.sgl.utils.ToastGoldUtils
import com.welrirel.sgl.widegt.dialogs.ConfigDialog
import com.welrirel.sgl.widegt.dialogs.InviteDialog
import com.welrirel.sgl.widegt.dialogs.NoNetworkDialog
import com.welrirel.sgl.widegt.dialogs.RewardDialog
import sj.mblog.LogHelper
import stat.api.EventReporter
import java.util.ArrayList

class MyFragment : BaseMainFragment<FragmentMyBinding, MyPresenter>(),
    MyContract.View {
    private var clickCount = 0
    private var tempTime = 1L
    private var hasShow = false
    private var mRxTimerUtils: RxTimerUtils? = null

    private var totalRewardGold: Int = 0
    private var oddNum = 4
    private var errorCount: Int = 0

    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    private fun loadNativeAd() {
        NativeExpressPrelaodAd.showAd(
            act,
            viewBinding.flAdContainer,
            object : NativeExpressPrelaodAd.BannerShowListener {
                override fun onShown() {
                }
            }
        )
    }

    private val loadAd = Runnable {
        loadNativeAd()
    }

    private fun watchVideo(posId: String = "", onAdClose: () -> Unit = {}) {
        watchVideo(false, posId, onAdClose)
    }

    private fun watchVideo(
        isBeforeReward: Boolean,
        posId: String = "",
        onAdClose: () -> Unit = {},
    ) {
        var adId: String = SDKInit.config.ad.zhaocaivideo
        if (posId != "") {
            adId = posId
        }
        errorCount = 0
        if (NetworkUtils.isNetworkAvailable(act)) {
            getPangleError(StringResolver.resolve("", ""))
            context?.let { ContentUriFileUtils.clearCache(it) }
            RMainActivity.isWhiteColor = false
            if (posId != (SDKInit.config.ad?.double_gain ?: StringResolver.resolve("", ""))) {
                resetDoubleGainData()
            }

            startCountDown(posId)

            QuickManager.showRewardVideo(act, adId, object : QuickManager.RewardCallback {
                override fun onClosed(i: Int) {
                    (act as? BaseActivity)?.showLoading(StringResolver.resolve("", ""), 100)
                    if(isBeforeReward){
                        mPresenter?.getHomeReward(
                            QuickManager.ecpm,
                            QuickManager.uuid,
                            adId,
                            errorCount,
                            QuickManager.networkType
                        )
                        oddNum = 0
                    }else{
                        mPresenter?.getHomeRewardNoCount(
                            QuickManager.ecpm,
                            QuickManager.uuid,
                            adId,
                            errorCount,
                            QuickManager.networkType
                        )
                    }
                    getPangleError(StringResolver.resolve("", ""))
                    VideoFragment.watchCount++
                    AdTipsHelper.hideAdTips()
                    onAdClose()
                    mRxTimerUtils?.cancel()
                    RMainActivity.isWhiteColor = true
                }

                override fun onVideoPlayComplete() {
                    getPangleError(StringResolver.resolve("", ""))
                }

                override fun onSuccess(s: String) {
                    getPangleError(StringResolver.resolve("", ""))
                }

                override fun onError(s: String, s1: String) {
                    getPangleError(StringResolver.resolve("", ""))
                    if(StringResolver.resolve("", "") == s){
                        mRxTimerUtils?.cancel()
                        RMainActivity.isWhiteColor = true
                        if(posId == (SDKInit.config.ad?.double_gain ?: StringResolver.resolve("", "")) && totalRewardGold>0){
                            oddNum = 0
                            showRewardDialog(false)
                        }
                    }
                }

                override fun onRewardSkip() {
                    mRxTimerUtils?.cancel()
                }

                override fun onShown(adInfo: YWAdInfo) {
                    getPangleError(StringResolver.resolve("", ""))
                    mRxTimerUtils?.cancel()
                    RMainActivity.isWhiteColor = true
                    AdTipsHelper.showAdTips()
                }
            })
        } else {
            val noNetworkDialog = NoNetworkDialog(act)
            noNetworkDialog.setOnTryAgain(WatchVideoConfirm(noNetworkDialog, this, isBeforeReward, posId, onAdClose))
            RMainActivity.isClick = true
            noNetworkDialog.show()
        }
    }

    override fun rewardSuccess(rewardBean: HomeRewardBean?) {
        (act as? BaseActivity)?.dismissLoading()

        rewardBean?.let {
            if(RMainActivity.detailBean?.enable == 1){
                oddNum--
            }else{
                oddNum = 0
            }
            totalRewardGold += it.getGold()
            showRewardDialog(true)
        }
        EventBusUtils.post(UserRefreshMessage())
    }

    class WatchVideoConfirm(
        private val dialog: NoNetworkDialog,
        private val fragment: MyFragment,
        private val isBeforeReward: Boolean,
        private val posId: String,
        private val onAdClose: () -> Unit
    ) :
        Function1<View?, Unit> {
        override fun invoke(p1: View?) {
            dialog.dismiss()
            fragment.watchVideo(isBeforeReward, posId, onAdClose)
        }
    }

    //15秒之后 看完后直接显示奖励
    private fun startCountDown(posId: String){
        if (mRxTimerUtils != null) {
            mRxTimerUtils!!.cancel()
        } else {
            mRxTimerUtils = RxTimerUtils.newInstance()
        }
        mRxTimerUtils!!.startSecondsCountdown((15 * 1000).toLong(), CountdownTickListener(posId, this))
    }

    private fun getPangleError(tag: String) {
    }

    fun showRewardDialog(isNeedShowInterstitial: Boolean) {
        if (RMainActivity.isClick || AdMutex.instance.checkMutexDialog()) return
        val rewardDialog = RewardDialog(act, totalRewardGold, oddNum, object : CancelCallback {
            override fun onConfirm() {
                if (oddNum <= 0) {
                    ToastGoldUtils.showGoldToastLong(totalRewardGold.toString())
                    refreshData()
                    resetDoubleGainData()
                } else {
                    showDoubleGainVideo()
                }
            }

            override fun onCancel() {
                ToastGoldUtils.showGoldToastLong(totalRewardGold.toString())
                refreshData()
                resetDoubleGainData()
            }
        })
        rewardDialog.show()
    }

    override fun onMessage(message: EventBusMessage) {
        super.onMessage(message)
        if (message is UserInfoMessage) {
            LogHelper.logDebugWithPrefix(StringResolver.resolve("",""))
            val `object` = message.data
            if (`object` != null) {
                refreshUserInfo(`object` as MineInfo)
            }
        }
    }


    override fun initView() {
        super.initView()
        val mine = RMainActivity.mineInfo
        if (mine != null) {
            refreshUserInfo(mine)
        }
        initListener()
    }


    override fun rewardFail(msg: String?) {

        (act as? BaseActivity)?.dismissLoading()
        if (totalRewardGold > 0) {
            if (RMainActivity.detailBean?.enable != 1) {
                oddNum = 0
            }
            showRewardDialog(true)
        }
        ToastUtils.showToast(msg)
        EventBusUtils.post(UserRefreshMessage())
    }

    public fun refreshUserInfo(mineInfo: MineInfo) {
        if (mineInfo.avatar == null || mineInfo.avatar.length == 0) {
            viewBinding.ivAvatar.setImageResource(R.mipmap.ic_setting_avatar)
        } else {
            ImageLoader.loadImageWithOptions(context, mineInfo.avatar, viewBinding.ivAvatar,-1,R.mipmap.ic_setting_avatar)
        }
        var userName: String? = mineInfo.userName
        if (userName!!.length > 10) {
            userName = userName.substring(0, 10) + StringResolver.resolve("","")
        }
        viewBinding.tvUserName.text = userName
        QuickManager.nickName = userName

        if (RMainActivity.mineInfo != null && !mineInfo.parentWxUserId.isNullOrEmpty() && mineInfo.parentWxUserId!= StringResolver.resolve("","")) {
            viewBinding.tvInviteCode.text = StringResolver.resolve("","") + mineInfo.wxUserId + StringResolver.resolve("","")+ mineInfo.parentWxUserId
        }else{
            viewBinding.tvInviteCode.text = StringResolver.resolve("","") + mineInfo.wxUserId
        }
        val totalGold = mineInfo.gold
        viewBinding.tvGold.text = totalGold.toString()

        val todayTotalGold = mineInfo.todayGold
        viewBinding.tvTodayGold.text = todayTotalGold.toString()

        val totalCash = totalGold.toFloat() / 10000
        viewBinding.tvCash.text = "" + NumberUtils.format(totalCash.toString(), 2) + ""

        QuickManager.avatarUrl = mineInfo.avatar ?: ""
    }

    private fun initListener(){
        viewBinding.vConfigEntry.setOnClickListener(SevenTapClickListener(viewBinding.vConfigEntry,800L, this))
    }
    var lastClickTime: Long = 0

    class SevenTapClickListener(
        private val view: View,
        private val interval: Long,
        private val fragment: MyFragment
    ) :
        View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - lastTime >= interval) {
                lastTime = now
                fragment.onSevenTap(view)
            }
        }
    }

    // Seven taps, each within a second of the last, open the config dialog
    private fun onSevenTap(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - tempTime >= 1000L && tempTime != 0L) {
            clickCount = 0
            tempTime = 0
        } else {
            clickCount++
            if (clickCount >= 7) {
                context?.let { ConfigDialog(it).show() }
                clickCount = 0
                tempTime = 0
            }
        }
        tempTime = System.currentTimeMillis()
    }

    fun requestUserInfo() {
        EventBusUtils.post(RequestUserInfoMessage(1))
    }

    override fun onChangeVisible(visible: Boolean) {
        setUserVisible(visible)
        if (isUserVisible()) {
            if(!hasShow) {
                addItem()
                hasShow = true
            }
            val mine = RMainActivity.mineInfo
            if (mine != null) {
                refreshUserInfo(mine)
            }
            refreshData2()
            updateInfo()
        }
    }



    override fun onResume() {
        super.onResume()
        if (isUserVisible()) {
            refreshData2()
        }
    }

    private fun refreshData2() {
    }

    override fun onRedClick(
        type:Int,
        modParams: String,
        onAdClose: () -> Unit,
    ) {
        if(RMainActivity.isWhiteColor){
            RMainActivity.isWhiteColor=false
            watchVideo(type == 3, modParams) { onAdClose() }
        }
    }

    override fun refreshData() {
        EventBusUtils.post(RequestUserInfoMessage(1))
        MainThreadExecutor.postDelayed({
            postResetEvent()
        }, 300)
    }

    private fun postResetEvent() {
        EventBusUtils.post(UserRefreshMessage())
    }

    private fun updateInfo() {
        mPresenter?.getInviteBean({ mine ->
            QuickManager.saveMaxReward(mine.maxReward ?: "")
            viewBinding.tvInviteHint.visibility = View.INVISIBLE
            viewBinding.tvInviteCode.visibility = View.VISIBLE
        }, {
        })
        requestUserInfo()
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    fun resetDoubleGainData() {
        oddNum = 4
        totalRewardGold = 0
    }

    private fun addItem() {

        val myItems:MutableList<MyItemBean> = ArrayList()
        myItems.clear()
        var item = MyItemBean()
        item.iconRes = R.mipmap.icon_my_detail
        item.name = StringResolver.resolve("","")
        myItems.add(item)
        item = MyItemBean()
        item.iconRes = R.mipmap.icon_my_invite
        item.name = StringResolver.resolve("","")
        myItems.add(item)
        if (RMainActivity.isShowDialog){
            item = MyItemBean()
            item.iconRes = R.mipmap.icon_my_recruit
            item.name = StringResolver.resolve("","")
            myItems.add(item)
        }


        item = MyItemBean()
        item.iconRes = R.mipmap.icon_my_customer
        item.name = StringResolver.resolve("","")
        myItems.add(item)
        item = MyItemBean()
        item.iconRes = R.mipmap.icon_my_protocal
        item.name = StringResolver.resolve("","")
        myItems.add(item)
        item = MyItemBean()
        item.iconRes = R.mipmap.icon_my_privacy
        item.name = StringResolver.resolve("","")
        myItems.add(item)
        val adapter = MyAdapter(myItems)


        this.viewBinding.rvMyItems.adapter = adapter
        this.viewBinding.rvMyItems.layoutManager = LinearLayoutManager(context)

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(myItems, adapter, view, position)
        }
    }

    private fun onItemClick(
        myItems: MutableList<MyItemBean>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        if(System.currentTimeMillis() - lastClickTime < 800){
            return
        }
        lastClickTime = System.currentTimeMillis()
        when (myItems.get(position).name) {
            StringResolver.resolve("","") -> {

                act.startActivityForResult(Intent(act, RDetailActivity::class.java), 15002)
            }

            StringResolver.resolve("","") -> {
                if(mPresenter!=null){
                    EventReporter.submitEvent(StringResolver.resolve("",""),null)
                    mPresenter?.getShareConfig({bean->
                        if(!TextUtils.isEmpty(bean.shareUrl)){
                            QuickManager.shareUrl = bean.shareUrl ?: ""
                            QuickManager.shareDesc = bean.desc ?: ""
                            act.startActivityForResult(Intent(activity, RShareActivity::class.java), 15003)
                        }else{
                            activity?.let { InviteDialog(it,mPresenter,false).show() }
                        }
                    },{
                        activity?.let { InviteDialog(it,mPresenter,false).show() }
                    })

                }
            }

            StringResolver.resolve("","") -> {
                startActivity(Intent(context, RCustomerActivity::class.java))

            }
            StringResolver.resolve("","") ->
                AppDownloader.download(act, StringResolver.resolve("",""),SDKInit.config.baseDTO.admin_domain_h5+ StringResolver.resolve("","")+CompanyUtils.getCompanyName())
            StringResolver.resolve("","") ->
                AppDownloader.download(act, StringResolver.resolve("",""),SDKInit.config.baseDTO.admin_domain_h5+ StringResolver.resolve("","")+getString(R.string.app_name))
            StringResolver.resolve("","") ->
                startActivity(Intent(context, RRecruitActivity::class.java))
            else -> {

            }
        }
    }

    fun showDoubleGainVideo() {
        MainThreadExecutor.postDelayed({
            showDoubleGainVideoNow()
        }, 0)
    }


    private fun showDoubleGainVideoNow() {
        watchVideo(SDKInit.config.ad?.double_gain ?: StringResolver.resolve("","")) {
        }
    }

    class CountdownTickListener(private val name:String, private val fragment:MyFragment): RxTimerUtils.TickListener {
        override fun onTick(aLong: Long) {
            (fragment.act as? BaseActivity)?.showLoading(StringResolver.resolve("",""),100)
        }

        override fun onFinish() {
            (fragment.act as? BaseActivity)?.dismissLoading()
            fragment.mPresenter?.getHomeRewardNoCount(
                QuickManager.ecpm,
                QuickManager.uuid,
                name,
                fragment.errorCount,
                QuickManager.networkType
            )
        }

    }

}
