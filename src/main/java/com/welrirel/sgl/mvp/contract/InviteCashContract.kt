/*
 * Declares the presenter calls behind the invite and cash screens. The Model and View add nothing
 * to their base interfaces, so each result reaches the caller through the callbacks passed in, one
 * for success and one for failure.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.CashListTotalBean
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.net.bean.ShareCashTotalBean
import com.welrirel.sgl.net.bean.WithdrawalApplyBean

interface InviteCashContract {
    interface Model : IBaseModel
    interface View : IBaseView
    interface Presenter : IBasePresenter {
        fun getInviteBean(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit)
        fun getCashList(map: Map<String, Any>, onSuccess: (CashListTotalBean) -> Unit, onFailed: () -> Unit)
        fun getCustomer(map: Map<String, Any>, onSuccess: (CustomerBean) -> Unit, onFailed: () -> Unit)
        /**
         * The only failure callback here that receives a message, a nullable String.
         */
        fun withdraw(map: Map<String, Any>, onSuccess: (WithdrawalApplyBean) -> Unit, onFailed: (String?) -> Unit)
        fun getInviteCash(map: Map<String, Any>, onSuccess: (ShareCashTotalBean) -> Unit, onFailed: () -> Unit)
    }
}
