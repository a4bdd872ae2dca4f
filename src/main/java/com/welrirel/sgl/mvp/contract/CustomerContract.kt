/*
 * Declares the model, view and presenter roles for customer data, where the presenter offers two
 * fetches that report through callbacks.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.CustomerBean

interface CustomerContract{

    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        /**
         * Takes an integer-valued map and hands a single CustomerBean to onSuccess.
         */
        fun getCustomer(map: Map<String, Int>, onSuccess: (resultBean: CustomerBean) -> Unit, onError: () -> Unit)
        /**
         * Takes no arguments and hands a mutable list of CustomerBean entries to onSuccess.
         */
        fun getCustomerCfg(onSuccess: (resultBean: MutableList<CustomerBean>) -> Unit, onFailed: () -> Unit)
    }
}
