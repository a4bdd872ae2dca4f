/*
 * Fetches invite, cash-list, customer, withdrawal and share-cash data for an invite/cash view and
 * hands each result to caller-supplied callbacks. Every method follows the same path: sign the
 * parameters with RequestSigner, call one ApiRepository service endpoint, bind the stream to the
 * presenter's lifecycle, then route the DefaultConsumer outcome to onSuccess or onFailed. The
 * methods share no state beyond the lifecycle binding from BasePresenterImpl, so they can be
 * called in any order.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.InviteCashContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CashListTotalBean
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.net.bean.ShareCashTotalBean
import com.welrirel.sgl.net.bean.WithdrawalApplyBean

/**
 * Each call's subscription is tied to bindLifecycle(), so results are delivered through the
 * callbacks rather than by calling the view directly.
 */
class InviteCashPresenter : BasePresenterImpl<InviteCashContract.View>(), InviteCashContract.Presenter {
    override fun getInviteBean(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit) {
        // This is the only request that takes no caller map; buildDefaultSignedParams supplies the
        // signed parameters on its own.
        ApiRepository.getInstance().service.inviteTotal(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<InviteTotalBean>(true) {
                // The failure code and message are dropped, so the caller only learns that the
                // request failed, not why.
                override fun onFailed(code: String, msg: String?) {
                    onFailed?.invoke()
                }

                override fun onSucceed(bean: InviteTotalBean) {
                    // Debug message is built but not written anywhere
                    StringResolver.resolve("", "")
                    val message = StringResolver.resolve(
                            "",
                            "") + bean
                    // The bean is passed to the caller unchanged.
                    onSuccess?.invoke(bean)
                }
            })
    }

    /**
     * The caller's map is signed as-is, so any paging or filter keys must already be in it.
     */
    override fun getCashList(map: Map<String, Any>, onSuccess: (CashListTotalBean) -> Unit, onFailed: () -> Unit) {

        ApiRepository.getInstance().service.cashList(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<CashListTotalBean>(true) {
                // As with getInviteBean, the caller gets a bare failure signal without the code or
                // message.
                override fun onFailed(code: String, msg: String?) {
                    onFailed?.invoke()
                }

                override fun onSucceed(bean: CashListTotalBean) {
                    StringResolver.resolve("", "")
                    val message = StringResolver.resolve(
                            "",
                            "") + bean
                    onSuccess?.invoke(bean)
                }
            })
    }

    /**
     * Follows the same sign, call and bind path, against the customer endpoint.
     */
    override fun getCustomer(map: Map<String, Any>, onSuccess: (CustomerBean) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().service.customer(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<CustomerBean>(true) {
                override fun onFailed(code: String, msg: String?) {
                    onFailed?.invoke()
                }

                override fun onSucceed(bean: CustomerBean) {
                    StringResolver.resolve("", "")
                    val message = StringResolver.resolve(
                            "",
                            "") + bean
                    onSuccess?.invoke(bean)
                }
            })
    }

    /**
     * Unlike the other methods, the failure callback receives the server message, so the caller
     * can show why a withdrawal was refused.
     */
    override fun withdraw(map: Map<String, Any>, onSuccess: (WithdrawalApplyBean) -> Unit, onFailed: (String?) -> Unit) {
        ApiRepository.getInstance().service.applyWithdrawal(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<WithdrawalApplyBean>(true) {
                override fun onFailed(code: String, msg: String?) {
                    // msg is nullable, so onFailed may receive null when the server sends no
                    // message.
                    onFailed?.invoke(msg)
                }

                override fun onSucceed(bean: WithdrawalApplyBean) {
                    StringResolver.resolve("", "")
                    val message = StringResolver.resolve(
                            "",
                            "") + bean
                    onSuccess?.invoke(bean)
                }
            })
    }

    /**
     * Despite its name, this calls the getShareCash endpoint and yields a ShareCashTotalBean.
     */
    override fun getInviteCash(map: Map<String, Any>, onSuccess: (ShareCashTotalBean) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().service.getShareCash(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<ShareCashTotalBean>(true) {
                // Only a no-argument signal reaches the caller here; the code and msg are not
                // forwarded.
                override fun onFailed(code: String, msg: String?) {
                    onFailed?.invoke()
                }

                override fun onSucceed(bean: ShareCashTotalBean) {
                    StringResolver.resolve("", "")
                    val message = StringResolver.resolve(
                            "",
                            "") + bean
                    onSuccess?.invoke(bean)
                }
            })
    }

}
