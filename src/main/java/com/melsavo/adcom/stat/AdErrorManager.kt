/*
 * Sends ad error reports on a background thread, one at a time. request sets a busy flag, hands an
 * AdErrorRequest built from the type and report to the task pool, and clears the flag on success
 * or on a thrown error, logging either. The companion getter creates the shared instance on first
 * use.
 */
package com.melsavo.adcom.stat

import com.melsavo.adcom.stat.bean.AdErrorReport as AdErrorInfo
import com.melsavo.adcom.stat.request.AdErrorRequest
import com.hz.sdk.core.net.BaseRequest
import com.hz.sdk.core.net.HttpCallBack
import com.hz.sdk.core.task.TaskManager
import com.hz.sdk.core.task.Worker
import com.hz.sdk.core.utils.DebugLogger
import com.welrirel.sgl.StringResolver

class AdErrorManager {
    // Only one error report may be in flight at a time.
    private var isRequesting = false

    companion object {
        @JvmStatic
        var instance: AdErrorManager? = null
            /**
             * The getter is synchronized, so concurrent first calls yield one instance; later
             * calls return the stored one.
             */
            @Synchronized
            get() {
                if (field == null) {
                    synchronized(AdErrorManager::class.java) {
                        field = AdErrorManager()
                    }
                }
                return field
            }
            private set
    }

    fun request(type: Int, adErrorInfo: AdErrorInfo?) {
        // A call made while a report is pending is dropped, not queued.
        if (isRequesting) {
            return
        }
        isRequesting = true
        TaskManager.getInstance().runOnThreadPool(object : Worker() {
            override fun work(vararg args: Any) {
                // The report must be non-null here.
                val request: BaseRequest = AdErrorRequest(type, adErrorInfo!!)
                try {
                    val errorMessage = StringResolver.resolve("", "")
                    request.sendRequest(errorMessage, object : HttpCallBack {
                        override fun onSuccess(response: String) {
                            val responseMessage = StringResolver.resolve("", "") + response
                            DebugLogger.logErrorMessage(responseMessage)
                            isRequesting = false
                        }
                    })
                } catch (throwable: Throwable) {
                    val errorMessage = StringResolver.resolve("", "") + throwable
                    DebugLogger.logErrorMessage(errorMessage)
                    throwable.printStackTrace()
                    // Clearing the flag lets the next request through after a failed send.
                    isRequesting = false
                }
            }
        })
    }
}
