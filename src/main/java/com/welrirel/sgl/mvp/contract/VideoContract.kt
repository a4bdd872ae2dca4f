/*
 * Declares a presenter that mixes callback-taking calls (invite total, share message, customer
 * config) with calls that return nothing. The View's methods receive those results: a reward bean,
 * the user's reward list, a failure message, or a prompt to reload the user's data.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.net.bean.HomeRewardListBean
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.net.bean.ShareConfigBean

interface VideoContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun rewardSuccess(rewardBean: HomeRewardBean?)
        fun userRewardListSuccess(bean: HomeRewardListBean?)
        fun rewardFail(msg: String?)

        /** Reloads the user's data. */
        fun getData()
    }

    interface Presenter : IBasePresenter {
        fun getInviteBean(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit)
        /**
         * Takes the same five parameters as homeReward; neither has a callback, and the View's
         * rewardSuccess or rewardFail is the path for the outcome.
         */
        fun homeBeforeReward(ecpm: String?, uuid: String?, placeId: String?, errorCount: Int, adProviderKey: String?)
        fun homeReward(ecpm: String?, uuid: String?, placeId: String?, errorCount: Int, adProviderKey: String?)
        fun homeRewardList()
        fun getUserInfo()
        fun getShareMsg(onSuccess: (ShareConfigBean) -> Unit, onFailed: () -> Unit)
        fun getCustomerCfg(onSuccess: ((List<CustomerBean>) -> Unit), onFailed: (() -> Unit))
    }
}
