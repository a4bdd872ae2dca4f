/*
 * Signs the caller's paging map, sends it to cashList and forwards the CashListTotalBean answer to
 * the success callback.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.ShareCashRecordContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CashListTotalBean

/**
 * The invite cash withdrawals, a page at a time ({size, page, type}).
 */
class ShareCashRecordPresenter : BasePresenterImpl<ShareCashRecordContract.View>(), ShareCashRecordContract.Presenter {

    override fun fetchCashList(map: Map<String, Any>, onSuccess: (resultBean: CashListTotalBean) -> Unit, onFailed: () -> Unit) {
        // This is cashList, not the getCashList that CashPresenter uses; here the answer is a
        // total bean rather than a plain list.
        ApiRepository.getInstance().getApi().cashList(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<CashListTotalBean>() {
                override fun onSucceed(data: CashListTotalBean) {
                    onSuccess.invoke(data)
                }

                // Does not call super.onFailed, so only the caller's callback runs, and it gets
                // neither the code nor the message.
                override fun onFailed(code: String, msg: String?) {
                    onFailed.invoke()
                }
            })
    }
}
