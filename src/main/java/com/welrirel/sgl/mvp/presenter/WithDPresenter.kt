package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.WithDContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.MineInfo
import com.welrirel.sgl.net.bean.WithdrawalApplyBean
import com.welrirel.sgl.net.bean.WithdrawalCfgBean

class WithDPresenter : BasePresenterImpl<WithDContract.View>(), WithDContract.Presenter {

    override val cfg: Unit
        get() {
            ApiRepository.getInstance().getApi().getWithdrawalCfg(RequestSigner.buildDefaultSignedParams())
                .`as`(bindLifecycle())
                .subscribe(object : DefaultConsumer<WithdrawalCfgBean>() {

                    override fun onFailed(code: String, msg: String?) {
                        super.onFailed(code, msg)
                        view!!.showError(msg!!)
                    }

                    override fun onSucceed(bean: WithdrawalCfgBean) {
                        StringResolver.resolve("", "")
                        val message = StringResolver.resolve("", "") + bean

                        view!!.showCfg(bean)
                    }
                })
        }

    override fun apply(withdrawId: Int, amount: Float) {
        val map = HashMap<String, Any?>().apply {
            put(StringResolver.resolve("", ""), withdrawId)
            put(StringResolver.resolve("", ""), amount)
        }
        ApiRepository.getInstance().getApi().applyWithdrawal(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<WithdrawalApplyBean>() {

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showApplyError(msg!!)
                }

                override fun onSucceed(bean: WithdrawalApplyBean) {
                    view.showApplyResult(bean)
                }
            })
    }

    override val userInfo: Unit
        get() {
            ApiRepository.getInstance().getApi().getUserInfo(RequestSigner.buildDefaultSignedParams())
                .`as`(bindLifecycle())
                .subscribe(object : DefaultConsumer<MineInfo>() {

                    override fun onFailed(code: String, msg: String?) {
                        super.onFailed(code, msg); view!!.showUserInfoError(msg!!)
                    }
                    override fun onSucceed(info: MineInfo) {
                        view!!.showUserInfo(info)
                    }
                })
        }

    override fun getCustomerCfg() {
        ApiRepository.getInstance().getApi().getCustomerList(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<CustomerBean>>(false) {
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showCustomerError()
                }

                override fun onSucceed(list: List<CustomerBean>) {
                    view.showCustomerList(list)
                }
            })
    }
}
