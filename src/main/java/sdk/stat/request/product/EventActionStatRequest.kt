/*
 * Builds a signed request for a single stat pair: getParams adds the Int key and the String value
 * to the base params, then signs the map.
 */
package sdk.stat.request.product

import com.hz.sdk.core.net.BaseRequest
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver

class EventActionStatRequest(
    private val mKey: Int,
    private val mValue: String
) : BaseRequest() {

    override fun getAction(): String {
        return StringResolver.resolve("", "")
    }

    override fun getParams(): Map<String, Any> {
        val params = createBaseParams()
        // Unlike the set-based requests, both entries are always written, with no emptiness check.
        params[StringResolver.resolve("", "")] = mKey
        params[StringResolver.resolve("", "")] = mValue
        return RequestSigner.buildSignedParams(params)
    }
}
