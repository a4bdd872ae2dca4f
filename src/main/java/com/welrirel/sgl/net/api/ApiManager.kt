/*
 * Holds one shared Api service, built from the base url resource when the companion loads, and
 * lets callers repoint it at run time by rebuilding service for a new url.
 */
package com.welrirel.sgl.net.api

import com.lanvotia.framework.net.url.RetrofitProvider
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.utils.ResourceUtils
import sj.mblog.LogHelper

open class ApiManager {

    companion object {

        private var newUrl: String = ResourceUtils.getString2(R.string.base_url)

        var service: Api = RetrofitProvider.getService(Api::class.java, newUrl)

        /**
         * Switches the base url and rebuilds [service] for it; null or empty urls are ignored.
         */
        fun setBaseUrl(url: String?) {
            if (url.isNullOrEmpty()) {
                return
            }
            newUrl = url
            LogHelper.logInfo(StringResolver.decode("", "") + url)
            RetrofitProvider.registerService(Api::class.java)
            // References to the old service taken earlier still use the old url, so read service
            // on each call.
            service = RetrofitProvider.getService(Api::class.java, url)
        }

    }

}
