package com.welrirel.sgl.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import com.zaltadex.lib.xutil.common.NumberFormatUtils
import com.melsavo.risk.util.RiskDeviceHolder
import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.app.framework.utils.EventBusUtils
import com.app.framework.utils.SpUtils
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.adapter.WithdrawalModeGradAdapter
import com.welrirel.sgl.base.mvp.MVPActivityImpl
import com.welrirel.sgl.databinding.ActivityWithdrawalBinding
import com.welrirel.sgl.ebus.BackMainMessage
import com.welrirel.sgl.ebus.CustomerAdapter
import com.welrirel.sgl.ebus.UserInfoMessage
import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.mvp.contract.WithDContract
import com.welrirel.sgl.mvp.presenter.WithDPresenter
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.MineInfo
import com.welrirel.sgl.net.bean.WithdrawalApplyBean
import com.welrirel.sgl.net.bean.WithdrawalCfgBean
import com.welrirel.sgl.utils.AppDownloader
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.utils.SharedPrefsHelper
import com.welrirel.sgl.utils.AdManager
import com.welrirel.sgl.widegt.dialogs.CoreCancelConfirmDialog
import com.welrirel.sgl.widegt.dialogs.CoreGroupDialog
import com.welrirel.sgl.widegt.dialogs.WithdrawalFailedDialog
import com.welrirel.sgl.widegt.dialogs.WithdrawalSuccessNewDialog
import stat.api.EventReporter
import sj.mblog.LogHelper
import java.util.Collections

class RWithDActivity : MVPActivityImpl<ActivityWithdrawalBinding, WithDPresenter>(), WithDContract.View {
    private var mAdapter: WithdrawalModeGradAdapter? = null
    private var mConfigBean: WithdrawalCfgBean? = null
    private val TYPE_ON_LINE = 6

    private var onlineCustomer: CustomerBean? = null
    private var superCustomer: CustomerBean? = null
    private var customerBean: CustomerBean? = null

    private var isSuperUser = false

    override fun onRefreshNetwork() {
        super.onRefreshNetwork()
        getData()
    }

    override fun isShowNoNetWork() = true

    override fun isHideNavigation() = false

    override fun isFullScreen() = false

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

        // 设置状态栏颜色
        setStatusBarColor(true, false, Color.parseColor(StringResolver.decode("", "")))

        // 上报事件
        EventReporter.submitEvent(StringResolver.decode("", ""), null)

        binding.gridView.setSelector(ColorDrawable(0))

        mAdapter = WithdrawalModeGradAdapter(this)
        binding.gridView.adapter = mAdapter

        initListener()

        getData()

        if (mPresenter != null) mPresenter?.loadWithdrawConfig()
    }

    private fun initListener() {
        // 返回按钮点击事件
        binding.btnBack.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })

        binding.btnCustomer.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View) {
                startActivity(Intent(this@RWithDActivity,RCustomerActivity::class.java))
            }
        })
        // 网格视图项点击事件
        binding.gridView.setOnItemClickListener { _, _, position, _ ->
            val data = mConfigBean!!

            for (i in data.list.indices) {
                data.list[i].isSelect = i == position
            }

            mAdapter!!.replaceAll(data.list)
        }

        // 提现按钮点击事件
        binding.btnWithdraw.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View) {

                // 上报事件
                EventReporter.submitEvent(StringResolver.decode("", ""), null)

                submitWithdrawal()
            }
        })

        // 下拉刷新监听
        binding.swipeRefresh.setOnRefreshListener { getData() }

        // 加群按钮点击事件
        binding.layoutCustomer.setOnClickListener(object :DebouncedClickListener(){
            override fun onDebouncedClick(v: View?) {
                if (onlineCustomer != null){
                    AppDownloader.download(this@RWithDActivity, onlineCustomer!!,false)
                }else{
                    ToastUtils.showToast(StringResolver.decode("", ""))
                }
            }

        })
        // 加群按钮点击事件
        binding.rlUser.setOnClickListener(object :DebouncedClickListener(){
            override fun onDebouncedClick(v: View?) {
                if (customerBean != null){
                    CoreGroupDialog(this@RWithDActivity,customerBean!!,object :
                        DialogOkOrNotListener{
                        override fun onCancel() {
                        }

                        override fun onOk() {
                        }
                    }).show()
                }else{
                    ToastUtils.showToast(StringResolver.decode("", ""))
                }
            }
        })
        //联系客服btn
        binding.btnContactService.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View?) {
                if (customerBean != null){
                    CoreCancelConfirmDialog(this@RWithDActivity,customerBean!!,object :
                        DialogOkOrNotListener{
                        override fun onCancel() {
                            binding.rlUser.visibility = View.GONE
                        }

                        override fun onOk() {
                            CoreGroupDialog(this@RWithDActivity,customerBean!!,object :
                                DialogOkOrNotListener{
                                override fun onCancel() {
                                }

                                override fun onOk() {
                                }
                            }).show()
                        }

                    }).show()
                }else{
                    ToastUtils.showToast(StringResolver.decode("", ""))
                }
            }
        })
    }

    private fun submitWithdrawal() {

        if (AdManager.getInstance().isBlocked()) {
            ToastUtils.showToast(RiskDeviceHolder.getBlockedMessage())
            return
        }

        if (mConfigBean == null || mConfigBean!!.list.size == 0) {
            ToastUtils.showToast(R.string.hzwz_tips_withdrawal_not_select)
            return
        }

        // 没有选中项时取最后一项
        var finalItem = mConfigBean!!.list[0]
        for (i in 0 until mConfigBean!!.list.size) {
            finalItem = mConfigBean!!.list[i]
            if (finalItem.isSelect) {
                break
            }
        }

        if (!TextUtils.isEmpty(finalItem.showAmount)) {
            withdrawal(finalItem.withdrawId, finalItem.showAmount.toFloat())
        } else {
            ToastUtils.showToast(StringResolver.decode("", ""))
        }
    }

    private fun getData() {
        if (mPresenter != null) {
            mPresenter!!.getUserInfo()
            mPresenter!!.getCfg()
        }
    }

    private fun updateMineInfo(info: MineInfo){

        binding.swipeRefresh.isRefreshing = false

        binding.tvUserName.text = info.userName

        // 始终显示金币布局
        binding.layoutGold.visibility = android.view.View.VISIBLE
        binding.ivGoldArrow.visibility = android.view.View.INVISIBLE
        binding.itemGold.setPrefixText(info.gold.toString()+ "")
        binding.itemGold.setContentText(getString(R.string.unit_text))
        // 金币换算金额
        val rmbValue = info.gold.toFloat() / 10000
        binding.itemGold.setSuffixText("" + NumberFormatUtils.keepDecimals(rmbValue.toString(), 2) + "")

        binding.itemWithdrawAmount.setPrefixText(NumberFormatUtils.keepDecimals(info.withdrawAmount.toString(), 2).toString())
        binding.itemWithdrawAmount.setContentText(StringResolver.decode("", ""))

        // 处理待提现金额显示
        if (info.pendingAmount > 0) {
            binding.tvPending.visibility = android.view.View.VISIBLE
            binding.tvPending.text = "${info.pendingAmount}" + StringResolver.decode("", "")
        } else {
            binding.tvPending.visibility = android.view.View.GONE
        }

    }

    private fun withdrawal(id: Int, amount: Float){
        LogHelper.logDebugWithPrefix(StringResolver.decode("", "") + amount + StringResolver.decode("", "") + id)

        if (mPresenter != null){
            mPresenter!!.apply(id,amount)
        }

    }

    override fun <T : EventBusMessage> onMessage(message: T) {
        super.onMessage(message)
        if (message is UserInfoMessage) {//个人信息
            updateMineInfo(message.data as MineInfo)
        }
    }

    override fun getUserInfo(mineInfo: MineInfo) {
        // 更新页面显示
        EventBusUtils.post(UserInfoMessage(mineInfo))
    }

    override fun getUserInfoFail(message: String) {
        binding.swipeRefresh.isRefreshing = false
        ToastUtils.showToast(message)
    }

    override fun getCustomerCfgSuccess(list: List<CustomerBean>) {
        EventBusUtils.post(CustomerAdapter(list))
        handleCustomerList(list)
    }

    override fun getCustomerCfgFail() {
        binding.rlUser.visibility = View.GONE
        binding.layoutCustomer.visibility = View.GONE
    }

    /**
     * 处理客服列表数据，按类型处理：
     * - type=0：在线客服
     * - type=5：仅当有二维码图片时保存，用于弹窗
     * - type=6：保存为 superCustomer
     */
    private fun handleCustomerList(customerList: List<CustomerBean>?) {
        if (customerList != null && customerList.size > 0) {
            // 遍历完整列表，按类型赋值
            for (customer in customerList) {
                when (customer.type) {
                    0 -> {
                        // type=0：在线客服
                        onlineCustomer = customer
                    }
                    5 -> {
                        // type=5：仅当有二维码图片时才设置
                        if (!TextUtils.isEmpty(customer.qrCodeImg)) {
                            customerBean = customer
                        }
                    }
                    TYPE_ON_LINE -> {
                        superCustomer = customer
                    }
                }
            }

            if (customerBean != null && !SharedPrefsHelper.getBoolean(
                    StringResolver.decode("", ""), false)) {
                binding.rlUser.visibility = View.VISIBLE
                isSuperUser = true
                if (!SpUtils.getBoolean(StringResolver.decode("", ""), false)) {
                    CoreGroupDialog(this,customerBean!!, object :
                        DialogOkOrNotListener {
                        override fun onCancel() {
                        }

                        override fun onOk() {
                        }
                    }).show()
                }
            }else{
                isSuperUser = false
                binding.rlUser.visibility = View.GONE
            }
            // 显示 onlineCustomer 底部条（如果有内容）
            if (onlineCustomer != null &&
                (!onlineCustomer!!.qqGroupUrl.isNullOrEmpty() || !onlineCustomer!!.qrCodeImg.isNullOrEmpty())) {

                binding.layoutCustomer.visibility = View.VISIBLE
                if (!onlineCustomer!!.describeOne.isNullOrEmpty()) {
                    binding.tvDescribe.setText(onlineCustomer!!.describeOne)
                } else {
                    binding.tvDescribe.setText(StringResolver.decode("", ""))
                }
            } else {
                // onlineCustomer 没有内容，隐藏底部条
                binding.layoutCustomer.visibility = View.GONE
            }
        } else {
            binding.rlUser.visibility = View.GONE
            binding.layoutCustomer.visibility = View.GONE
        }
    }

    override fun getApplySuccess(bean: WithdrawalApplyBean) {

        val strResourceId:Int
        val showStr:String?
        if (bean.isNeedCheck == 1) {
            strResourceId = R.string.submit_withdraw_success_text
            showStr = StringResolver.decode("", "")
        } else {
            strResourceId = R.string.withdraw_success_text
            showStr = StringResolver.decode("", "")
        }

        // 获取提现成功对话框
        WithdrawalSuccessNewDialog(this,strResourceId,showStr,bean.showAmount.toString(),
            onlineCustomer,superCustomer,
            object : DialogOkOrNotListener {
                override fun onOk() {

                    this@RWithDActivity.finish()
                    EventBusUtils.post(BackMainMessage(0))
                }
                override fun onCancel() {

                }
            }).show()

        // 刷新用户信息
        getData()
    }

    override fun getApplyFail(message: String) {
        ToastUtils.showToast(message)
    }

    override fun getCfgFail(message: String){
        // 获取提现失败对话框
        WithdrawalFailedDialog(this,message,object : DialogOkOrNotListener{
            override fun onOk() {

                this@RWithDActivity.finish()
                EventBusUtils.post(BackMainMessage(0))
            }
            override fun onCancel() {

            }
        }).show()

        getData()
    }

    override fun getCfg(data: WithdrawalCfgBean) {
        if (AdManager.getInstance().isBlocked()) {
            ToastUtils.showToast(RiskDeviceHolder.getBlockedMessage())
            return
        }

        mConfigBean = data

        if (TextUtils.isEmpty(data.rule)) {
            binding.tvRule.visibility = android.view.View.GONE
        } else {
            binding.tvRule.visibility = android.view.View.VISIBLE
            binding.tvRule.text = data.rule.replace(StringResolver.decode("", ""), "\n")      }

        Collections.sort(mConfigBean!!.list) { item1 , item2 ->
            val d = item1.amount - item2.amount
            if (d > 0) 1 else if (d < 0) -1 else 1
        }

        selectDefaultItem(mConfigBean!!)

        mAdapter!!.replaceAll(data.list)
    }

    private fun selectDefaultItem(value: WithdrawalCfgBean) {
        if (value.list.size > 0) {
            value.list[0].isSelect = true
        }
    }
}
