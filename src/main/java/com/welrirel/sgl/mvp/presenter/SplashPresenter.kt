/*
 * Asks the backend for the list of WeChat entries and binds a WeChat account, each through a
 * signed request whose subscription is tied to the presenter's lifecycle. Results go back to the
 * caller only through the lambdas passed in. A successful bind also stores the returned token as
 * the member id and updates the white flag on RMainActivity.
 */
package com.welrirel.sgl.mvp.presenter

import android.text.TextUtils
import com.hz.sdk.core.device.CoreDeviceApi
import com.hz.sdk.core.utils.DeviceInfo
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.SplashContract
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.WxInfoBean
import com.synolia.stat.bean.UserRegisterBean
import sj.mblog.LogHelper

class SplashPresenter : BasePresenterImpl<SplashContract.View>(), SplashContract.Presenter {

    override fun getWxList(onSuccess: (List<WxInfoBean>) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApiService()
            .getWxList(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<WxInfoBean>>(false) {
                override fun onSucceed(data: List<WxInfoBean>) {
                    onSuccess?.invoke(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    onFailed?.invoke()
                }
            })
    }

    override fun bindWechat(
        map: Map<String, String>, bindWechatSuccess: () -> Unit, bindWechatFail: () -> Unit
    ) {
        // The device info map is the request body, and the caller's map is nested inside it as a
        // single value rather than merged key by key.
        val requestParams: MutableMap<String, Any> = DeviceInfo.collectInfo()
        requestParams[StringResolver.resolve("", "")] = map

        ApiRepository.getInstance().getApiService()
            .bindWechat(RequestSigner.buildSignedParams(requestParams)).`as`(bindLifecycle()).subscribe(object :
                DefaultConsumer<UserRegisterBean>(true) {
                override fun onSucceed(bean: UserRegisterBean) {
                    // An empty or null token leaves the stored member id unchanged, but the white
                    // flag is still updated below.
                    if (!TextUtils.isEmpty(bean.hzToken)) {
                        LogHelper.log(
                            StringResolver.resolve("", ""),
                            bean.hzToken
                        )
                        CoreDeviceApi.setMemberId(bean.hzToken)
                    }
                    RMainActivity.updateWhiteFlag(bean.whiteFlag)
                    // The member id and white flag are set before this runs, so the callback sees
                    // the updated state.
                    bindWechatSuccess.invoke()
                }

                // This does not call super.onFailed, unlike getWxList.
                override fun onFailed(code: String, msg: String?) {
                    bindWechatFail.invoke()
                }
            })
    }
}
