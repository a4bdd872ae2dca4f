/*
 * Declares the model, view and presenter roles for income records, and the presenter's single
 * method reports through callbacks.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.IncomeBean

interface IncomeContract{

    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        /**
         * onSuccess receives the IncomeBean list, while onFailed gets no details.
         */
        fun loadIncome(map: Map<String, Int>, onSuccess: (resultBeans: List<IncomeBean>) -> Unit, onFailed: () -> Unit)
    }
}
