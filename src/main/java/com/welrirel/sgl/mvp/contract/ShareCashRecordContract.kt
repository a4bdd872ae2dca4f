/*
 * Defines an MVP contract for fetching cash records, where Model and View add nothing to their
 * base interfaces.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.CashListTotalBean

interface ShareCashRecordContract {
    interface Model : IBaseModel

    interface Presenter : IBasePresenter {
        /**
         * Query parameters may hold any value type; the result arrives as a CashListTotalBean, and
         * failure carries no detail.
         */
        fun fetchCashList(map:Map<String, Any>, onSuccess: (resultBean: CashListTotalBean) -> Unit, onFailed: () -> Unit)
    }

    interface View : IBaseView
}
