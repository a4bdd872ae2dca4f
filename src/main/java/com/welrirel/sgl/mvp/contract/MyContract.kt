/*
 * Declares a presenter whose share config, invite total and WeChat binding calls report back
 * through callbacks passed in, while its two reward requests take no callback; the View's
 * rewardSuccess and rewardFail receive a reward's nullable bean or failure message.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.net.bean.ShareConfigBean

interface MyContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun rewardSuccess(rewardBean: HomeRewardBean?)
        fun rewardFail(msg: String?)
    }

    interface Presenter : IBasePresenter {
        fun getShareConfig(onSuccess: (ShareConfigBean) -> Unit, onFailed: () -> Unit)
        fun getInviteBean(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit)

        /** The reward before the double-gain video. */
        fun getHomeReward(ecpm: String?, uuid: String?, placeId: String?, errorCount: Int, adProviderKey: String?)

        /** The reward after a video. */
        fun getHomeRewardNoCount(ecpm: String?, uuid: String?, placeId: String?, errorCount: Int, adProviderKey: String?)
        /**
         * Both callbacks take no arguments, so neither the bound account nor a failure reason
         * reaches the caller.
         */
        fun bindWechat(map: Map<String, String>, bindWechatSuccess: () -> Unit, bindWechatFail: () -> Unit)
    }
}
