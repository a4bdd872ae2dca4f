/*
 * Declares the model, view and presenter roles for loading cash list records, and only the
 * presenter adds a member to its base interface.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.CashListBean

interface CashContract{

    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        /**
         * The map carries integer-valued arguments; onSuccess receives the list and onFailed takes
         * no details.
         */
        fun request(map: Map<String, Int>, onSuccess: (resultBeans: List<CashListBean>) -> Unit, onFailed: () -> Unit)
    }
}
