/*
 * Declares an MVP contract whose presenter makes two requests, one returning a MyInviteBean and
 * one an InviteRecordBean, each with its own success callback and a failure callback that carries
 * no detail.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.InviteRecordBean
import com.welrirel.sgl.net.bean.MyInviteBean

interface MyInviteContract {
    interface Model : IBaseModel

    interface Presenter : IBasePresenter {
        fun getMyInvite(onSuccess: (resultBean: MyInviteBean) -> Unit, onFailed: () -> Unit)
        /**
         * The parameter map takes only Long values, and the caller chooses its keys.
         */
        fun getInviteRecord(map:Map<String,Long>, onSuccess: (resultBean: InviteRecordBean) -> Unit, onFailed: () -> Unit)
    }

    interface View : IBaseView
}
