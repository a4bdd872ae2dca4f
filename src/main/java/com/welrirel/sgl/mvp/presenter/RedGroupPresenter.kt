/*
 * Backs RedGroupContract. The three list loads hand their results to the caller's callbacks
 * through shared callback objects. Both public reward calls funnel into one private reward method
 * and differ only in the mod flag; that method builds the request map, picks the before-video or
 * after-video endpoint and reports to the View.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.RedGroupContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.HomeDetailBean
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.net.bean.WxInfoBean

class RedGroupPresenter : BasePresenterImpl<RedGroupContract.View>(), RedGroupContract.Presenter {

    /**
     * showLoading is handed straight to HomeDetailListCallback; the list is copied with
     * toMutableList so the caller can change its own copy.
     */
    override fun startFirst(showLoading: Boolean, onSuccess: (MutableList<HomeDetailBean>) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getHomeDetail(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(HomeDetailListCallback(showLoading, { list -> onSuccess(list.toMutableList()) }, onFailed))
    }

    override fun getWxList(onSuccess: (List<WxInfoBean>) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getWxList(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(WxInfoListCallback(onSuccess, onFailed))
    }

    override fun getCustomer(onSuccess: (List<CustomerBean>) -> Unit, onFailed: () -> Unit) {
        ApiRepository.getInstance().getApi().getCustomerList(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(CustomerListCallback(onSuccess, onFailed))
    }

    override fun requestReward(
        type: Int, isBeforeReward: Boolean, adId: String?, posId: String?, videoUnit: String?, errorCount: Int, timeout: Int
    ) {
        reward(false, type, isBeforeReward, adId, posId, videoUnit, errorCount, timeout)
    }

    override fun requestModReward(
        type: Int, isBeforeReward: Boolean, adId: String?, posId: String?, videoUnit: String?, errorCount: Int, timeout: Int
    ) {
        reward(true, type, isBeforeReward, adId, posId, videoUnit, errorCount, timeout)
    }

    // The reward before the double-gain video or after a video; the answer goes to the view with the red packet's type.
    private fun reward(
        mod: Boolean, type: Int, isBeforeReward: Boolean, adId: String?, posId: String?, videoUnit: String?,
        errorCount: Int, timeout: Int
    ) {
        // The values are Any? because adId, posId and videoUnit may be null; such values go into
        // the map as null entries.
        val map = HashMap<String, Any?>()
        map["type"] = type
        map["mod"] = if (mod) 1 else 0
        map["adId"] = adId
        map["posId"] = posId
        // The caller's videoUnit is sent under the key placeId.
        map["placeId"] = videoUnit
        map["errorCount"] = errorCount
        map["timeout"] = timeout
        val api = ApiRepository.getInstance().getApi()
        // One signed map serves either endpoint: isBeforeReward picks getBeforeReward, otherwise
        // getHomeReward. For example, requestModReward(3, true, ...) sends type 3 and mod 1 to
        // getBeforeReward.
        val params = RequestSigner.buildSignedParams(map)
        (if (isBeforeReward) api.getBeforeReward(params) else api.getHomeReward(params))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<HomeRewardBean?>(true) {
                // type and isBeforeReward are echoed from the arguments so the View knows which
                // packet and which phase answered; data may be null.
                override fun onSucceed(data: HomeRewardBean?) {
                    view.rewardSuccess(type, isBeforeReward, data)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // isFloatBall is always false from this presenter, and only the message, not
                    // the code, reaches the View.
                    view.rewardFail(false, msg)
                }
            })
    }
}
