/*
 * Requests invite data from the API and returns the parsed bean to caller-supplied callbacks.
 * getMyInvite sends only default signed parameters, while getInviteRecord signs the caller's map.
 * Each request goes through bindLifecycle() from the base presenter before subscribing. The two
 * calls share no state and need no order.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.MyInviteContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.InviteRecordBean
import com.welrirel.sgl.net.bean.MyInviteBean

class MyInvitePresenter : BasePresenterImpl<MyInviteContract.View>(), MyInviteContract.Presenter {

    override fun getMyInvite(onSuccess: (resultBean: MyInviteBean) -> Unit, onFailed: () -> Unit) {
        // Only the default signed parameters are sent, with no caller-supplied fields.
        ApiRepository.getInstance().getApi()
            .getInviteList(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MyInviteBean>(true) {
                // The error code and message are dropped, so the caller only learns that the
                // request failed.
                override fun onFailed(code: String, msg: String?) {
                    onFailed?.invoke()
                }

                override fun onSucceed(bean: MyInviteBean) {
                    // Result text is built but not used further
                    val message = "" + bean
                    onSuccess?.invoke(bean)
                }
            })
    }

    /**
     * Each entry of map is passed to buildSignedParams, so the record query is shaped entirely by
     * the caller.
     */
    override fun getInviteRecord(map: Map<String, Long>, onSuccess: (resultBean: InviteRecordBean) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi()
            .getInviteRecord(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<InviteRecordBean>(true) {
                // As in getMyInvite, the failure callback gets no code or message.
                override fun onFailed(code: String, msg: String?) {
                    onFailed?.invoke()
                }

                override fun onSucceed(bean: InviteRecordBean) {
                    // Result text is built but not used further
                    val message = "" + bean
                    onSuccess?.invoke(bean)
                }
            })
    }

}
