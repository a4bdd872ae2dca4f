/*
 * Sets out an MVP contract whose presenter makes two separate requests, one for an InviteTotalBean
 * and one for a ShareConfigBean, each with its own success and failure callbacks.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.net.bean.ShareConfigBean

interface ShareContract {
    interface Model : IBaseModel

    interface Presenter : IBasePresenter {
        fun fetchInviteTotal(onSuccess: (resultBean: InviteTotalBean) -> Unit, onFailed: () -> Unit)
        /**
         * Neither request takes parameters from the caller.
         */
        fun requestShareConfig(onSuccess: (resultBean: ShareConfigBean) -> Unit, onFailed: () -> Unit)
    }

    interface View : IBaseView
}
