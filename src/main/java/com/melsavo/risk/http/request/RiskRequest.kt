/*
 * A signed risk report: the request's base parameters plus the caller's map, added afterwards so
 * its entries replace base keys of the same name, then signed as a whole.
 */
package com.melsavo.risk.http.request

import com.hz.sdk.core.net.BaseRequest
import com.hz.sdk.core.net.SuccessCallback
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver

/**
 * 风控上报：命中的条件、数盟 id
 */
class RiskRequest(private val requestList: HashMap<String, Any>) : BaseRequest() {
    override fun getAction(): String = StringResolver.resolve("", "")

    override fun getParams(): Map<String, Any> {
        val params = createBaseParams()
        params.putAll(requestList)
        return RequestSigner.buildSignedParams(params)
    }

    fun request(tag: String, callback: SuccessCallback) {
        sendRequest(tag, callback)
    }
}
