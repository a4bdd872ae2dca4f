/*
 * Presenter that issues four independent signed API requests and passes each result to the
 * attached view. Every request takes its parameters from RequestSigner, ties the stream to the
 * lifecycle through bindLifecycle, and subscribes a DefaultConsumer whose success and failure
 * callbacks map onto paired view methods. The only shared state is the view reference inherited
 * from BasePresenterImpl, and the calls do not depend on each other, so they can be made in any
 * order.
 */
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

    /**
     * Requests the withdrawal configuration using the default signed parameters and delivers the
     * WithdrawalCfgBean to view.getCfg.
     */
    override fun getCfg() =
        run {
            ApiRepository.getInstance().getApi().getWithdrawalCfg(RequestSigner.buildDefaultSignedParams())
                .`as`(bindLifecycle())
                .subscribe(object : DefaultConsumer<WithdrawalCfgBean>() {

                    override fun onFailed(code: String, msg: String?) {
                        // The base failure handling runs before the view is notified.
                        super.onFailed(code, msg)
                        view!!.getCfgFail(msg!!)
                    }

                    override fun onSucceed(bean: WithdrawalCfgBean) {
                        StringResolver.resolve("", "")
                        val message = StringResolver.resolve("", "") + bean

                        view!!.getCfg(bean)
                    }
                })
        }

    /**
     * Puts the withdrawal id and amount into a map under resolved keys, signs that map, and
     * submits it as a withdrawal application.
     */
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
                    view.getApplyFail(msg!!)
                }

                override fun onSucceed(bean: WithdrawalApplyBean) {
                    view.getApplySuccess(bean)
                }
            })
    }

    /**
     * Fetches the current user's MineInfo with the default signed parameters.
     */
    override fun getUserInfo() =
        run {
            ApiRepository.getInstance().getApi().getUserInfo(RequestSigner.buildDefaultSignedParams())
                .`as`(bindLifecycle())
                .subscribe(object : DefaultConsumer<MineInfo>() {

                    override fun onFailed(code: String, msg: String?) {
                        super.onFailed(code, msg); view!!.getUserInfoFail(msg!!)
                    }
                    override fun onSucceed(info: MineInfo) {
                        view!!.getUserInfo(info)
                    }
                })
        }

    /**
     * Requests the customer list and reports it through the customer-config view callbacks.
     */
    override fun loadWithdrawConfig() {
        ApiRepository.getInstance().getApi().getCustomerList(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<CustomerBean>>(false) {
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // Unlike the other failure paths, this one passes no message to the view.
                    view.getCustomerCfgFail()
                }

                override fun onSucceed(list: List<CustomerBean>) {
                    view.getCustomerCfgSuccess(list)
                }
            })
    }
}
