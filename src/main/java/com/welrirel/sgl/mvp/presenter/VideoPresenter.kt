/*
 * Fetches invitation totals, reward results, the reward list, user info, share settings and
 * customer settings from the API held by ApiRepository. Each request is signed by RequestSigner
 * and passed through bindLifecycle() before subscribing. Results return by one of three routes:
 * caller-supplied lambdas for the invite, share and customer requests, calls on the inherited view
 * for the reward requests, or an EventBusUtils post for user info. No fields are declared here, so
 * each method uses only its arguments and the inherited view.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.AesCrypto
import com.hz.sdk.core.utils.RequestSigner
import com.app.framework.utils.EventBusUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.ebus.UserInfoMessage
import com.welrirel.sgl.mvp.contract.VideoContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.net.bean.HomeRewardListBean
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.net.bean.ShareConfigBean

class VideoPresenter : BasePresenterImpl<VideoContract.View>(), VideoContract.Presenter {

    /**
     * Sends the default signed parameters with no extra entries. The server answer goes to
     * onSuccess, and a failure calls onFailed without passing on the code or message.
     */
    override fun getInviteBean(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi()
            .getInviteTotal(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<InviteTotalBean>(true) {
                override fun onFailed(code: String, msg: String?) {
                    onFailed?.invoke()
                }

                override fun onSucceed(t: InviteTotalBean) {
                    // The log message is built but never written.
                    StringResolver.decrypt("", "")
                    val message = StringResolver.decrypt("", "") + t
                    onSuccess?.invoke(t)
                }
            })
    }

    /**
     * Posts the reward parameters to postBeforeReward. A non-null result goes to
     * view.rewardSuccess, and a failure goes to view.rewardFail.
     */
    override fun homeBeforeReward(ecpm: String?, uuid: String?, placeId: String?, errorCount: Int, adProviderKey: String?) {
        val map = HashMap<String, Any?>()
        // Only ecpm is encrypted. A null ecpm becomes the text "null" through toString before
        // encryption, while the other four values enter the map as given, nulls included.
        map[StringResolver.decrypt("", "")] = AesCrypto.encrypt(ecpm.toString(), "")
        map[StringResolver.decrypt("", "")] = uuid
        map[StringResolver.decrypt("", "")] = placeId
        map[StringResolver.decrypt("", "")] = errorCount
        map[StringResolver.decrypt("", "")] = adProviderKey
        // The map is complete before signing, so every entry is part of what buildSignedParams
        // receives.
        ApiRepository.getInstance().getApi().postBeforeReward(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object :DefaultConsumer<HomeRewardBean?>(false){
                override fun onFailed(code: String, msg: String?) {
                    // The base failure handling runs first, then the view gets the message, which
                    // may be null.
                    super.onFailed(code, msg)
                    view.rewardFail(msg)
                }
                // A successful response with a null body is dropped, so the view hears neither
                // success nor failure.
                override fun onSucceed(t: HomeRewardBean?) {
                    if (t!=null){
                        view.rewardSuccess(t)
                    }
                }
            })
    }

    /**
     * Builds the same five parameters as homeBeforeReward but sends them to postHomeReward. Both
     * methods report through the same view callbacks, so those callbacks alone do not show which
     * request answered.
     */
    override fun homeReward(ecpm: String?, uuid: String?,placeId: String?,errorCount: Int,adProviderKey: String?) {
        val map = HashMap<String, Any?>()
        map[StringResolver.decrypt("", "")] = AesCrypto.encrypt(ecpm.toString(), "")
        map[StringResolver.decrypt("", "")] = uuid
        map[StringResolver.decrypt("", "")] = placeId
        map[StringResolver.decrypt("", "")] = errorCount
        map[StringResolver.decrypt("", "")] = adProviderKey

        ApiRepository.getInstance().getApi().postHomeReward(RequestSigner.buildSignedParams(map))
            .`as`(bindLifecycle())
            .subscribe(object :DefaultConsumer<HomeRewardBean?>(false){
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.rewardFail(msg)
                }
                override fun onSucceed(t: HomeRewardBean?) {
                    if (t!=null){
                        view.rewardSuccess(t)
                    }
                }
            })
    }

    override fun homeRewardList() {
        ApiRepository.getInstance().getApi().getHomeRewardList(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object :DefaultConsumer<HomeRewardListBean?>(){
                // Only the base failure handling runs, and the view is not told that the list
                // failed.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                }
                // A null list body is skipped without any view call.
                override fun onSucceed(t: HomeRewardListBean?) {
                    if (t!=null){
                        view.userRewardListSuccess(t)
                    }
                }
            })
    }

    override fun getUserInfo() {
        // The success lambda posts the info as a UserInfoMessage through EventBusUtils, so it
        // reaches event listeners rather than the view. The failure lambda is empty.
        ApiRepository.getInstance().getApi().getUserInfo(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(MineInfoCallback({ info -> EventBusUtils.post(UserInfoMessage(info)) }, {}))
    }

    /**
     * Follows the same flow as getInviteBean for the share settings: the result goes to onSuccess,
     * and a failure calls onFailed without the code or message.
     */
    override fun getShareMsg(onSuccess: (ShareConfigBean) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi()
            .getShareConfig(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<ShareConfigBean>(true) {
                override fun onFailed(code: String, msg: String?) {
                    onFailed?.invoke()
                }
                override fun onSucceed(t: ShareConfigBean) {
                    // The log message is built but never written.
                    StringResolver.decrypt("", "")
                    val message = StringResolver.decrypt("", "") + t
                    onSuccess?.invoke(t)
                }
            })
    }

    /**
     * Passes the customer settings list to onSuccess as received, whether it is empty or not.
     */
    override fun getCustomerCfg(onSuccess: ((List<CustomerBean>) -> Unit), onFailed: (() -> Unit)) {
        ApiRepository.getInstance().getApi()
            .getCustomerConfig(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<CustomerBean>>(true) {
                override fun onFailed(code: String, msg: String?) {
                    onFailed.invoke()
                }
                override fun onSucceed(t: List<CustomerBean>) {
                    // The log message is built but never written.
                    StringResolver.decrypt("", "")
                    val message = StringResolver.decrypt("", "") + t
                    onSuccess.invoke(t)
                }
            })
    }
}
