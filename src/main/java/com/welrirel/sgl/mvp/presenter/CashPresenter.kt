/*
 * Turns the caller's paging map into a signed request to getCashList and forwards the list, or a
 * bare failure signal, to the callbacks given.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.CashContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CashListBean

/**
 * The withdrawal records, a page at a time ({size, page}).
 */
class CashPresenter : BasePresenterImpl<CashContract.View>(), CashContract.Presenter {

    override fun request(map: Map<String, Int>, onSuccess: (resultBeans: List<CashListBean>) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getCashList(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<CashListBean>>() {
                override fun onSucceed(data: List<CashListBean>) {
                    onSuccess.invoke(data)
                }

                // The base consumer's own failure handling runs first. The callback then gets
                // neither the code nor the message, so the caller only learns that the page
                // failed.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    onFailed.invoke()
                }
            })
    }
}
