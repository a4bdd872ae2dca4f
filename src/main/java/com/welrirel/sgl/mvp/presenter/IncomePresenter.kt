/*
 * Sends the caller's paging map, after RequestSigner.buildSignedParams, to getIncomeList and hands
 * the resulting records to the success callback.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.IncomeContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.IncomeBean

/**
 * The gold records (rewards in, withdrawals out), a page at a time ({size, page}).
 */
class IncomePresenter : BasePresenterImpl<IncomeContract.View>(), IncomeContract.Presenter {

    override fun loadIncome(map: Map<String, Int>, onSuccess: (resultBeans: List<IncomeBean>) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getIncomeList(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<IncomeBean>>() {
                override fun onSucceed(data: List<IncomeBean>) {
                    onSuccess.invoke(data)
                }

                // super.onFailed runs DefaultConsumer's own failure handling before the caller's
                // callback, which receives no code or message; a caller that wants to retry must
                // keep its own page and size.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    onFailed.invoke()
                }
            })
    }
}
