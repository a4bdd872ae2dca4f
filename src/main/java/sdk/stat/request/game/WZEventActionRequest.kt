/*
 * Builds a signed request carrying custom event beans: getParams takes the base params, adds the
 * set as a JSON array under one resolved key, then signs the whole map.
 */
package sdk.stat.request.game

import com.hz.sdk.core.json.JSet
import com.hz.sdk.core.json.JsonUtils
import com.hz.sdk.core.net.BaseRequest
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver
import com.synolia.stat.bean.CustomEventBean

class WZEventActionRequest(
    private val eventInfoSet: JSet<CustomEventBean>?
) : BaseRequest() {

    override fun getAction(): String {
        return StringResolver.resolve("", "")
    }

    // Adds the serialized events, if any, to the base params and signs them.
    override fun getParams(): Map<String, Any> {
        val params = createBaseParams()
        // A null or empty set omits that key, so only the base fields get signed.
        if (eventInfoSet != null && eventInfoSet.size > 0) {
            params[StringResolver.resolve("", "")] = JsonUtils.setToJsonArray(
                eventInfoSet, CustomEventBean::class.java
            )
        }
        return RequestSigner.buildSignedParams(params)
    }
}
