/*
 * Fetches home-screen data from the backend for the view: reward results around an ad, the app
 * list, the install list and group info. Each call builds a parameter map, or none, and signs it
 * through RequestSigner. It sends the request through the shared ApiRepository service and binds
 * the stream with bindLifecycle before subscribing. The two reward calls report straight to the
 * view through showMessage and rewardSuccess, while the other three hand results back to success
 * and failure lambdas supplied by the caller.
 */
package com.welrirel.sgl.mvp.presenter

import com.hz.sdk.core.utils.AesCrypto
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.BasePresenterImpl
import com.welrirel.sgl.mvp.contract.HomeFContract
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.AppBean
import com.welrirel.sgl.net.bean.AppListBean
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.net.bean.HomeRewardBean
import java.util.HashMap

class HomeFPresenter : BasePresenterImpl<HomeFContract.View>(), HomeFContract.Presenter {


    /**
     * Builds five entries and posts them to getHomeReward. A null ecpm is encrypted as the text
     * "null", because Kotlin's toString on a null receiver returns that string.
     */
    override fun getAfterReward(
        ecpm: String?,
        uuid: String?,
        placeId: String?,
        errorCount: Int,
        adProviderKey: String?
    ) {
        // Values are typed Any?, so a null uuid, placeId or adProviderKey is stored in the map as
        // null before signing.
        val mParams = HashMap<String, Any?>()

        // ecpm is sent encrypted
        mParams[StringResolver.resolve(
            "",
            ""
        )] = AesCrypto.encrypt(ecpm.toString(), "")

        mParams[StringResolver.resolve(
            "",
            ""
        )] = uuid
        mParams[StringResolver.resolve(
            "",
            ""
        )] = placeId
        mParams[StringResolver.resolve(
            "",
            ""
        )] = errorCount
        mParams[StringResolver.resolve(
            "",
            ""
        )] = adProviderKey
        // The raw map is never sent; the service receives only what
        // RequestSigner.buildSignedParams returns for it.
        ApiRepository.getInstance().service.getHomeReward(RequestSigner.buildSignedParams(mParams))
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<HomeRewardBean?>(true) {
                // The superclass failure handling runs first, then the server message is shown to
                // the view, even when that message is null.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg);
                    view.showMessage(msg);
                }

                override fun onSucceed(data: HomeRewardBean?) {
                    // A successful response with no body is dropped without notifying the view.
                    if (data != null) {
                        view.rewardSuccess(data);
                    }
                }
            })
    }

    /**
     * Has no parameters of its own, since buildDefaultSignedParams supplies the signed request.
     * isShowLoading is forwarded to DefaultConsumer. On failure only msg reaches oFail: the code
     * is discarded and super.onFailed is not called.
     */
    override fun getAppList(
        isShowLoading: Boolean,
        onSuccess: (list: List<AppBean>) -> Unit,
        oFail: (failMsg: String?) -> Unit
    ) {
        ApiRepository.getInstance().service.getAppList(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle()).subscribe(object : DefaultConsumer<List<AppBean>>(isShowLoading) {
                override fun onFailed(code: String, msg: String?) {
                    oFail(msg)
                }

                override fun onSucceed(data: List<AppBean>) {
                    onSuccess(data);
                }
            })
    }

    /**
     * Uses the same map, ecpm encryption and view callbacks as getAfterReward; only the endpoint
     * differs.
     */
    override fun getBeforeReward(
        ecpm: String?,
        uuid: String?,
        placeId: String?,
        errorCount: Int,
        adProviderKey: String?
    ) {
        val mParams = HashMap<String, Any?>()

        // ecpm is sent encrypted
        mParams[StringResolver.resolve(
            "",
            ""
        )] = AesCrypto.encrypt(ecpm.toString(), "")

        mParams[StringResolver.resolve(
            "",
            ""
        )] = uuid
        mParams[StringResolver.resolve(
            "",
            ""
        )] = placeId
        mParams[StringResolver.resolve(
            "",
            ""
        )] = errorCount
        mParams[StringResolver.resolve(
            "",
            ""
        )] = adProviderKey

        ApiRepository.getInstance().service.getBeforeReward(RequestSigner.buildSignedParams(mParams))
            .`as`(bindLifecycle()).subscribe(object : DefaultConsumer<HomeRewardBean?>(true) {
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg);
                    view.showMessage(msg);
                }

                override fun onSucceed(data: HomeRewardBean?) {
                    if (data != null) {
                        view.rewardSuccess(data);
                    }
                }
            })
    }

    /**
     * Sends a single entry whose value is fixed at 0. Unlike the other calls, it uses
     * DefaultConsumer's no-argument constructor.
     */
    override fun getGroupInfo(
        onSuccess: (customerBean: CustomerBean) -> Unit,
        oFail: (failMsg: String?) -> Unit
    ) {
        // Typed HashMap<String, Any> with non-null values, because its only value is a constant.
        val mParams = HashMap<String, Any>()

        mParams[StringResolver.resolve(
            "",
            ""
        )] = 0

        ApiRepository.getInstance().service.getGroupInfo(RequestSigner.buildSignedParams(mParams))
            .`as`(bindLifecycle()).subscribe(object : DefaultConsumer<CustomerBean>() {
                override fun onFailed(code: String, msg: String?) {
                    oFail(msg)
                }

                override fun onSucceed(data: CustomerBean) {
                    onSuccess(data)
                }
            })
    }

    /**
     * Mirrors getAppList but calls getInstallList and returns AppListBean items. The failure code
     * is likewise dropped before oFail is called.
     */
    override fun getInstallList(
        isShowLoading: Boolean,
        onSuccess: (list: List<AppListBean>) -> Unit,
        oFail: (failMsg: String?) -> Unit
    ) {
        ApiRepository.getInstance().service.getInstallList(RequestSigner.buildDefaultSignedParams())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<AppListBean>>(isShowLoading) {
                override fun onSucceed(data: List<AppListBean>) {
                    onSuccess(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    oFail(msg)
                }

            })
    }


}
