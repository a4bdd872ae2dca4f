/*
 * Loads the user's invite total and the share configuration. Each call takes no caller parameters,
 * signs default parameters, and forwards the answer or a bare failure to the callbacks given.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.ShareContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.net.bean.ShareConfigBean

class SharePresenter : BasePresenterImpl<ShareContract.View>(), ShareContract.Presenter {

    override fun fetchInviteTotal(onSuccess: (resultBean: InviteTotalBean) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getInviteTotal(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<InviteTotalBean>(true) {
                override fun onSucceed(data: InviteTotalBean) {
                    onSuccess.invoke(data)
                }

                // There is no super.onFailed call here, so the caller's callback alone handles
                // failure and gets no reason.
                override fun onFailed(code: String, msg: String?) {
                    onFailed.invoke()
                }
            })
    }

    /**
     * Independent of fetchInviteTotal: neither call waits for the other, so a caller needing both
     * must combine the results itself.
     */
    override fun requestShareConfig(onSuccess: (resultBean: ShareConfigBean) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getShareConfig(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<ShareConfigBean>(true) {
                override fun onSucceed(data: ShareConfigBean) {
                    onSuccess.invoke(data)
                }

                // As in fetchInviteTotal, failure reaches the caller without a code or message.
                override fun onFailed(code: String, msg: String?) {
                    onFailed.invoke()
                }
            })
    }
}
