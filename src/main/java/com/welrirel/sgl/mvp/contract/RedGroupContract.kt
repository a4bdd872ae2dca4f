package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.HomeDetailBean
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.net.bean.WxInfoBean

interface RedGroupContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun rewardSuccess(type: Int, isBeforeReward: Boolean, data: HomeRewardBean?)
        fun rewardFail(isFloatBall: Boolean, msg: String?)
    }

    interface Presenter : IBasePresenter {
        /** The reward switches and limits of each ad type. */
        fun startFirst(showLoading: Boolean, onSuccess: (MutableList<HomeDetailBean>) -> Unit, onFailed: () -> Unit)
        fun getWxList(onSuccess: (List<WxInfoBean>) -> Unit, onFailed: () -> Unit)
        fun getCustomer(onSuccess: (List<CustomerBean>) -> Unit, onFailed: () -> Unit)

        /** The reward of a red packet: before the double-gain video, or after a video. */
        fun requestReward(type: Int, isBeforeReward: Boolean, adId: String?, posId: String?, videoUnit: String?, errorCount: Int, timeout: Int)

        /** The same for a red packet of the double-gain mode. */
        fun requestModReward(type: Int, isBeforeReward: Boolean, adId: String?, posId: String?, videoUnit: String?, errorCount: Int, timeout: Int)
    }
}
