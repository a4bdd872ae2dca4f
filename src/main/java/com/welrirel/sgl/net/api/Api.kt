package com.welrirel.sgl.net.api

import com.lanvotia.framework.net.bean.ResultBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's server calls. Each takes the signed map of RequestSigner as its JSON body and answers a
 * ResultBean whose obj DefaultConsumer parses into the bean named on each call.
 * Several names reach one path: the callers spell the same call in more than one way.
 */
@JvmSuppressWildcards
interface Api {

    /** UserRegisterBean */
    @POST("api/user/bindWechat")
    fun bindWechat(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** MineInfo */
    @POST("api/user/info")
    fun getUserInfo(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** List<WxInfoBean> */
    @POST("api/group/wxList")
    fun getWxList(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** List<HomeDetailBean> */
    @POST("api/home/detail")
    fun getHomeDetail(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** HomeRewardBean: the reward after a video */
    @POST("api/reward/after")
    fun getHomeReward(@Body params: Map<String, Any?>): Observable<ResultBean>

    @POST("api/reward/after")
    fun postHomeReward(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** HomeRewardBean: the reward before the double-gain video */
    @POST("api/reward/before")
    fun getBeforeReward(@Body params: Map<String, Any?>): Observable<ResultBean>

    @POST("api/reward/before")
    fun postBeforeReward(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** HomeRewardListBean */
    @POST("api/reward/list")
    fun getHomeRewardList(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** List<AppBean>: the offered apps installed on this device */
    @POST("api/app/list")
    fun getAppList(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** List<AppListBean>: the offered apps by group */
    @POST("api/app/groups")
    fun getInstallList(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** The installed apps of this device */
    @POST("api/app/report")
    fun reportAppList(@Body params: Map<String, Any?>): Observable<ResultBean>

    @POST("api/app/report")
    fun uploadPackageNames(@Body packageNames: List<String>): Observable<ResultBean>

    /** WithdrawalCfgBean */
    @POST("api/withdraw/config")
    fun getWithdrawalCfg(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** WithdrawalApplyBean */
    @POST("api/withdraw/apply")
    fun applyWithdrawal(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** List<CashListBean> {size, page} */
    @POST("api/withdraw/list")
    fun getCashList(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** List<IncomeBean> {size, page} */
    @POST("api/income/list")
    fun getIncomeList(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** List<CustomerBean> */
    @POST("api/customer/list")
    fun getCustomerList(@Body params: Map<String, Any?>): Observable<ResultBean>

    @POST("api/customer/list")
    fun getCustomerCfg(@Body params: Map<String, Any?>): Observable<ResultBean>

    @POST("api/customer/list")
    fun getCustomerConfig(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** CustomerBean {type} */
    @POST("api/customer/get")
    fun getCustomer(@Body params: Map<String, Any?>): Observable<ResultBean>

    @POST("api/customer/get")
    fun customer(@Body params: Map<String, Any?>): Observable<ResultBean>

    @POST("api/customer/get")
    fun inviteList(@Body params: Map<String, Any?>): Observable<ResultBean>

    @POST("api/customer/get")
    fun getGroupInfo(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** InviteTotalBean */
    @POST("api/invite/total")
    fun getInviteTotal(@Body params: Map<String, Any?>): Observable<ResultBean>

    @POST("api/invite/total")
    fun inviteTotal(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** MyInviteBean */
    @POST("api/invite/list")
    fun getInviteList(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** InviteRecordBean */
    @POST("api/invite/record")
    fun getInviteRecord(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** ShareCashTotalBean */
    @POST("api/invite/cashConfig")
    fun getShareCash(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** CashListTotalBean {size, page, type} */
    @POST("api/invite/cashList")
    fun cashList(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** ShareConfigBean */
    @POST("api/share/config")
    fun getShareConfig(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** List<DomainPoolBean> */
    @POST("api/domain/pool")
    fun getDomainPool(@Body params: Map<String, Any?>): Observable<ResultBean>

    @POST("api/domain/reportInvalid")
    fun reportInvalidDomains(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** DynamicConfig */
    @POST("api/config/dynamic")
    fun getDynamicConfig(@Body params: Map<String, Any?>): Observable<ResultBean>

    /** VersionBean */
    @POST("api/config/version")
    fun getVersion(@Body params: Map<String, Any?>): Observable<ResultBean>
}
