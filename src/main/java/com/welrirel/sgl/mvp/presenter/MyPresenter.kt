/*
 * Presenter that sends signed requests through the shared API service and hands each result either
 * to caller-supplied lambdas or to the bound view. Every method follows the same path: build
 * parameters, pass them through RequestSigner, tie the stream to the presenter's lifecycle with
 * bindLifecycle, and subscribe a DefaultConsumer. Its onSucceed and onFailed hooks then route the
 * outcome. Share-config and invite results go to callbacks, the two reward calls report through
 * view.rewardSuccess and view.rewardFail, and the WeChat bind stores a returned hzToken as the
 * member id before signalling success.
 */
package com.welrirel.sgl.mvp.presenter

import android.text.TextUtils
import com.hz.sdk.core.device.CoreDeviceApi
import com.hz.sdk.core.utils.AesCrypto
import com.hz.sdk.core.utils.DeviceInfo
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.MyContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.net.bean.ShareConfigBean
import com.synolia.stat.bean.UserRegisterBean
import sj.mblog.LogHelper

class MyPresenter : BasePresenterImpl<MyContract.View>(), MyContract.Presenter {

    override fun getShareConfig(onSuccess: (ShareConfigBean) -> Unit, onFailed: () -> Unit) {
        // Only the default signed parameters are sent, with no request-specific fields.
        ApiRepository.getInstance().service
            .getShareConfig(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<ShareConfigBean>(showLoading = true) {
                override fun onSucceed(bean: ShareConfigBean) {
                    onSuccess?.invoke(bean)
                }

                // The error code and message are dropped, so the caller learns only that the
                // request failed.
                override fun onFailed(code: String, msg: String?) {
                    onFailed?.invoke()
                }
            })
    }

    override fun getInviteBean(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit) {
        // The consumer is created with showLoading = false here, unlike the share-config and
        // reward requests.
        ApiRepository.getInstance().service
            .getInviteTotal(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<InviteTotalBean>(showLoading = false) {
                override fun onSucceed(bean: InviteTotalBean) {
                    // The resolved text and the built message are not used further
                    StringResolver.decode("", "")
                    val message = StringResolver.decode("", "") + bean
                    onSuccess?.invoke(bean)
                }

                override fun onFailed(code: String, msg: String?) {
                    onFailed?.invoke()
                }
            })
    }

    override fun getHomeRewardNoCount(
        ecpm: String?,
        uuid: String?,
        placeId: String?,
        errorCount: Int,
        adProviderKey: String?
    ) {
        val map = HashMap<String, Any?>()
        // ecpm is turned into text before encryption, so a null ecpm is sent as the encrypted
        // string "null".
        map[StringResolver.decode("", "")] = AesCrypto.encrypt(ecpm.toString(), "")
        map[StringResolver.decode("", "")] = uuid
        map[StringResolver.decode("", "")] = placeId
        // errorCount goes into the map as an Int rather than text.
        map[StringResolver.decode("", "")] = errorCount
        map[StringResolver.decode("", "")] = adProviderKey
        // This method posts to the getHomeReward endpoint, while getHomeReward below posts to
        // getBeforeReward.
        ApiRepository.getInstance()
            .service
            .getHomeReward(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<HomeRewardBean?>(showLoading = true) {
                override fun onFailed(code: String, msg: String?) {
                    // super.onFailed runs first, so DefaultConsumer's own failure handling happens
                    // before the view is notified.
                    super.onFailed(code, msg)
                    view.rewardFail(msg)
                }

                override fun onSucceed(bean: HomeRewardBean?) {
                    // The bean type is nullable, so the view may receive null here.
                    view.rewardSuccess(bean)

                }

            })
    }

    override fun getHomeReward(
        ecpm: String?,
        uuid: String?,
        placeId: String?,
        errorCount: Int,
        adProviderKey: String?
    ) {
        // The parameters are built exactly as in getHomeRewardNoCount, so the two methods differ
        // only in the endpoint they call.
        val map = HashMap<String, Any?>()
        map[StringResolver.decode("", "")] = AesCrypto.encrypt(ecpm.toString(), "")
        map[StringResolver.decode("", "")] = uuid
        map[StringResolver.decode("", "")] = placeId
        map[StringResolver.decode("", "")] = errorCount
        map[StringResolver.decode("", "")] = adProviderKey
        ApiRepository.getInstance()
            .service
            .getBeforeReward(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<HomeRewardBean?>(showLoading = true) {
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.rewardFail(msg)
                }

                override fun onSucceed(bean: HomeRewardBean?) {
                    view.rewardSuccess(bean)
                }
            })
    }

    override fun bindWechat(
        map: Map<String, String>,
        bindWechatSuccess: () -> Unit,
        bindWechatFail: () -> Unit
    ) {
        // The request starts from the collected device info, and the WeChat map is then added as
        // one nested value so both are signed together.
        val data = DeviceInfo.collectInfo()
        data[StringResolver.decode("", "")] = map
        ApiRepository.getInstance().service
            .bindWechat(RequestSigner.buildSignedParams(data))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<UserRegisterBean>(showLoading = true) {
                // Unlike the reward callbacks, this does not call super.onFailed.
                override fun onFailed(code: String, msg: String?) {
                    bindWechatFail.invoke()
                }

                override fun onSucceed(bean: UserRegisterBean) {
                    // A token that is null or empty is neither logged nor stored, but
                    // bindWechatSuccess still runs either way.
                    if (!TextUtils.isEmpty(bean.hzToken)) {
                        LogHelper.logInfo(StringResolver.decode("", ""), bean.hzToken)
                        CoreDeviceApi.setMemberId(bean.hzToken)
                    }
                    bindWechatSuccess.invoke()
                }

            })
    }

}
