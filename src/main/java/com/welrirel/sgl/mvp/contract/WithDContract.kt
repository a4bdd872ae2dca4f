/*
 * Declares the withdrawal screen's contract. The presenter's four calls take no callbacks, and the
 * View has a success and a failure method for each kind of result: config, apply, user info and
 * customer config.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.MineInfo
import com.welrirel.sgl.net.bean.WithdrawalApplyBean
import com.welrirel.sgl.net.bean.WithdrawalCfgBean

interface WithDContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun getCfg(data: WithdrawalCfgBean)
        fun getCfgFail(message: String)
        fun getApplySuccess(bean: WithdrawalApplyBean)
        fun getApplyFail(message: String)
        fun getUserInfo(mineInfo: MineInfo)
        fun getUserInfoFail(message: String)
        fun getCustomerCfgSuccess(list: List<CustomerBean>)
        /**
         * Unlike the other failure methods, it takes no message.
         */
        fun getCustomerCfgFail()
    }

    interface Presenter : IBasePresenter {
        fun getCfg()
        fun apply(withdrawId: Int, amount: Float)
        fun getUserInfo()

        /** The customer rows of the withdrawal screen. */
        fun loadWithdrawConfig()
    }
}
