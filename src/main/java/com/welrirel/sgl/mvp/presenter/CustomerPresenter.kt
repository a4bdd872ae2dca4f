/*
 * Fetches customer data for the view. Each method signs its parameters with RequestSigner, calls
 * the shared ApiRepository api, ties the request to the presenter's lifecycle through
 * bindLifecycle, and passes DefaultConsumer's success or failure on to the caller's callbacks.
 * Failure details are dropped, so callers learn only that a request failed.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.CustomerContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CustomerBean

class CustomerPresenter : BasePresenterImpl<CustomerContract.View>(), CustomerContract.Presenter{
    override fun getCustomer(
        map: Map<String, Int>,
        onSuccess: (resultBean: CustomerBean) -> Unit,
        onError: () -> Unit
    ) {
        // The caller's Int map is signed before it is sent, and the response arrives as a single
        // CustomerBean.
        ApiRepository.getInstance().api.getCustomer(RequestSigner.buildSignedParams(map)).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<CustomerBean>(true) {
                override fun onSucceed(data: CustomerBean) {
                    val logMessage = "" + data
                    onSuccess.invoke(data)
                }

                // The code and message are discarded, since onError takes no arguments.
                override fun onFailed(code: String, msg: String?) {
                    onError.invoke()
                }

            })
    }

    override fun getCustomerCfg(
        onSuccess: (MutableList<CustomerBean>) -> Unit, onFailed: () -> Unit
    ) {
        // The caller passes no parameters, so only the default signed parameter set is sent.
        ApiRepository.getInstance().api.getCustomerCfg(
            RequestSigner.buildDefaultSignedParams()
        ).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MutableList<CustomerBean>>(true) {
                override fun onSucceed(data: MutableList<CustomerBean>) {
                    val logMessage = "" + data
                    onSuccess.invoke(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    onFailed.invoke()
                }
            })
    }
}
