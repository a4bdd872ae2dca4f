/*
 * Declares the view and presenter roles for share configuration, with no model role, unlike the
 * other contracts.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.ShareConfigBean

interface InviteContract{

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        /**
         * Takes no arguments and hands one ShareConfigBean to onSuccess.
         */
        fun getShareMsg(onSuccess: (resultBean: ShareConfigBean) -> Unit, onFailed: () -> Unit)
    }
}
