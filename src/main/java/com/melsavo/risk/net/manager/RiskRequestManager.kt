/*
 * A single shared instance sends the device id in one RiskRequest. It first writes the id to the
 * default SpHelper store, so the id is kept even when the request fails.
 */
package com.melsavo.risk.net.manager

import android.text.TextUtils
import com.hz.sdk.core.net.SuccessCallback
import com.hz.sdk.core.utils.DebugLogger
import com.hz.sdk.core.utils.SpHelper
import com.melsavo.risk.http.request.RiskRequest
import com.welrirel.sgl.StringResolver

/**
 * 上报数盟设备 id（ddi），并存下来给策略的 ddiRisk 比对
 */
class RiskRequestManager {
    companion object {
        private val TAG = "<" + RiskRequestManager::class.java.simpleName + StringResolver.decode("", "")
        private val instance = RiskRequestManager()

        @Synchronized
        fun getInstance(): RiskRequestManager? {
            return instance
        }
    }

    private var isRequesting = false

    fun request(ddi: String) {
        // Empty ids are ignored, as is a call made while an earlier one is still inside the try
        // block.
        if (TextUtils.isEmpty(ddi) || isRequesting) return
        SpHelper.getDefault().putString(StringResolver.decode("", ""), ddi)
        isRequesting = true
        try {
            val params: HashMap<String, Any> = hashMapOf(Pair(StringResolver.decode("", ""), ddi))
            RiskRequest(params).request(StringResolver.decode("", ""), object : SuccessCallback {
                override fun onSuccess(result: String) {
                    DebugLogger.logError(TAG, result)
                }
            })
        } catch (e: Throwable) {
            DebugLogger.logDebugThrowable(TAG, e)
        } finally {
            // Cleared in finally, so an exception from building or sending the request cannot
            // leave the flag set and block every later id.
            isRequesting = false
        }
    }
}
