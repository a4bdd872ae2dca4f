/*
 * Sends only the signed base parameters of BaseRequest; fetch passes the tag and callback straight
 * to sendRequest.
 */
package com.melsavo.risk.strategy.request

import com.hz.sdk.core.net.BaseRequest
import com.hz.sdk.core.net.SuccessCallback
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver

/**
 * 拉取风控策略，回调拿到的是策略列表的 json
 */
class RiskStrategyFetcher : BaseRequest() {
    override fun getAction(): String = StringResolver.resolve("", "")

    override fun getParams(): Map<String, Any> {
        return RequestSigner.buildSignedParams(createBaseParams())
    }

    fun fetch(tag: String, callback: SuccessCallback) {
        sendRequest(tag, callback)
    }
}
