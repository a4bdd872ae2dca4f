package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.AppBean
import com.welrirel.sgl.net.bean.AppListBean
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.HomeRewardBean

interface HomeFContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        /** A reward has come back (its error goes to showMessage). */
        fun rewardSuccess(bean: HomeRewardBean?)
    }

    interface Presenter : IBasePresenter {
        /** The offered apps by group (the app list tab). */
        fun getInstallList(isShowLoading: Boolean, onSuccess: (list: List<AppListBean>) -> Unit, oFail: (failMsg: String?) -> Unit)

        /** The offered apps installed here (the installed tab). */
        fun getAppList(isShowLoading: Boolean, onSuccess: (list: List<AppBean>) -> Unit, oFail: (failMsg: String?) -> Unit)

        fun getBeforeReward(ecpm: String?, uuid: String?, placeId: String?, errorCount: Int, adProviderKey: String?)
        fun getAfterReward(ecpm: String?, uuid: String?, placeId: String?, errorCount: Int, adProviderKey: String?)
        fun getGroupInfo(onSuccess: (customerBean: CustomerBean) -> Unit, oFail: (failMsg: String?) -> Unit)
    }
}
