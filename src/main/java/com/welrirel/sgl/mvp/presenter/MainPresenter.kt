package com.welrirel.sgl.mvp.presenter

import com.app.framework.utils.EventBusUtils
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.base.mvp.imp.BaseView
import com.welrirel.sgl.ebus.CustomerMessage
import com.welrirel.sgl.ebus.MineInfoMessage
import com.welrirel.sgl.mvp.ui.activity.RMainActivityCustomerHandler
import com.welrirel.sgl.mvp.ui.activity.RMainActivityDoNothing
import com.welrirel.sgl.mvp.ui.activity.RMainActivityInviteTotalHandler
import com.welrirel.sgl.mvp.ui.activity.RMainActivityMineInfoHandler
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.AppInfo
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.HomeDetailBean
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.net.bean.MineInfo

/**
 * The main screen's calls: its customer config, the user's data (info, invite total, customer
 * rows), the home detail (reward switch and max gold per ad type), the floating red bag's reward
 * and the report of the installed apps.
 */
class MainPresenter : BasePresenterImpl<BaseView>() {

    /** The customer row of the given type ({type}); the main screen shows its dialog when it has a QR code. */
    fun requestConfig(map: Map<String, Any>, onSuccess: (CustomerBean) -> Unit) {
        ApiRepository.getInstance().getApi().getCustomer(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<CustomerBean>() {
                override fun onSucceed(data: CustomerBean) {
                    RMainActivityCustomerHandler(data)
                    onSuccess(data)
                }
            })
    }

    /** The user's info, invite total and customer rows, handed to the screens. */
    fun requestInitData(onSuccess: () -> Unit, onFailed: () -> Unit) {
        val api = ApiRepository.getInstance().getApi()
        api.getUserInfo(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(MineInfoCallback({ info: MineInfo ->
                RMainActivityMineInfoHandler(info)
                EventBusUtils.post(MineInfoMessage(info))
                onSuccess()
            }, onFailed))
        api.getInviteTotal(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<InviteTotalBean>() {
                override fun onSucceed(data: InviteTotalBean) {
                    RMainActivityInviteTotalHandler(data)
                }
            })
        api.getCustomerList(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(CustomerListCallback({ list -> EventBusUtils.post(CustomerMessage(list)) }, RMainActivityDoNothing))
    }

    /** The user's info again. */
    fun refreshData(onSuccess: () -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getUserInfo(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(MineInfoCallback({ info: MineInfo ->
                RMainActivityMineInfoHandler(info)
                onSuccess()
            }, onFailed))
    }

    /** The home detail: the first row of the server's list. */
    fun getHomeDetail(onSuccess: (HomeDetailBean) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getHomeDetail(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(HomeDetailListCallback(false, { list ->
                if (list.isNotEmpty()) onSuccess(list[0]) else onFailed()
            }, onFailed))
    }

    /** The floating red bag's reward (before its video) for the ad type. */
    fun getBeforeDetail(type: Int, onSuccess: (HomeRewardBean) -> Unit, onFailed: () -> Unit) {
        val map = HashMap<String, Any>()
        map["type"] = type
        ApiRepository.getInstance().getApi().getBeforeReward(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<HomeRewardBean>(true) {
                override fun onSucceed(data: HomeRewardBean) {
                    onSuccess(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    onFailed()
                }
            })
    }

    /** Whether the float ball may offer its reward: the ad type's reward is switched on. */
    fun requestFloatBallAd(type: Int, onSuccess: () -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getHomeDetail(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(HomeDetailListCallback(false, { list ->
                if (list.any { it.adType == type && it.enable == 1 }) onSuccess() else onFailed()
            }, onFailed))
    }

    /** Reports the package names of the installed apps. */
    fun reportAppList(infos: List<AppInfo>, onSuccess: () -> Unit, onFailed: () -> Unit) {
        val map = HashMap<String, Any>()
        map["packageNames"] = infos.map { it.packageName }
        ApiRepository.getInstance().getApi().reportAppList(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<Any>() {
                override fun onSucceed(data: Any) {
                    onSuccess()
                }

                override fun onFailed(code: String, msg: String?) {
                    onFailed()
                }
            })
    }
}
