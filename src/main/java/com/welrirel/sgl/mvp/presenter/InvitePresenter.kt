/*
 * Loads the share configuration, with parameters built by RequestSigner.buildDefaultSignedParams
 * and no caller input, and forwards it to the caller's callbacks.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.InviteContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.ShareConfigBean

class InvitePresenter : BasePresenterImpl<InviteContract.View>(), InviteContract.Presenter {

    override fun getShareMsg(onSuccess: (resultBean: ShareConfigBean) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getShareConfig(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<ShareConfigBean>(true) {
                override fun onSucceed(data: ShareConfigBean) {
                    onSuccess.invoke(data)
                }

                // This override does not call super.onFailed, so on failure only the caller's
                // callback runs, and the code and message are dropped.
                override fun onFailed(code: String, msg: String?) {
                    onFailed.invoke()
                }
            })
    }
}
