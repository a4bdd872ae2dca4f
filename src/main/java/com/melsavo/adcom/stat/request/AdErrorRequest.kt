/*
 * Builds the ad-error report request, whose action name comes from StringResolver. getParams adds
 * the serialized report and the type to the base defaults, then returns the map as signed by
 * RequestSigner.
 */
package com.melsavo.adcom.stat.request

import app.annotations.meta.NonNull2
import com.melsavo.adcom.stat.bean.AdErrorReport as AdErrorInfo
import com.hz.sdk.core.json.JsonUtils
import com.hz.sdk.core.net.BaseRequest
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver

/**
 * 广告报错上报信息
 */
class AdErrorRequest(var type: Int, @NonNull2 var adErrorInfo: AdErrorInfo) : BaseRequest() {
    @NonNull2
    override fun getAction(): String = StringResolver.resolve("", "")

    /**
     * Serialized again on every read, so changes to adErrorInfo after construction show up in
     * later getParams calls.
     */
    val errorObject: String
        @NonNull2
        get() = JsonUtils.toJson(adErrorInfo).toString()

    @NonNull2
    override fun getParams(): Map<String, Any> {
        val defaultParams = defaultParams
        defaultParams[StringResolver.resolve("", "")] = errorObject
        defaultParams[StringResolver.resolve("", "")] = type
        return RequestSigner.buildSignedParams(defaultParams)
    }
}
