/*
 * Hands a list of maps to RiskRequest on a thread-pool thread and, on success, appends one value
 * from each map to the given key string, storing the result in RiskConfigManager and SpUtils. The
 * single shared instance keeps an in-flight flag, which drops calls made while one is running, and
 * a failure counter. A throw schedules a retry on the main looper ten seconds later, which goes
 * back through request and so back to the thread pool.
 */
package com.melsavo.risk.net.manager

import android.os.Handler
import android.os.Looper
import com.zaltadex.lib.xutil.AppContext
import com.melsavo.risk.http.request.RiskRequest
import com.hz.sdk.core.task.ThreadHelper
import com.hz.sdk.core.net.SuccessCallback
import com.hz.sdk.core.utils.DebugLogger
import com.hz.sdk.core.utils.PermissionUtils
import com.hz.sdk.core.utils.SpUtils
import com.welrirel.sgl.StringResolver

class RiskStatManager {
    companion object {
        private val TAG = "<" + RiskStatManager::class.java.simpleName + StringResolver.decode("", "")
        private val instance = RiskStatManager()

        @Synchronized
        fun getInstance(): RiskStatManager {
            return instance
        }

        private fun requestInternal(stat: RiskStatManager, maps: List<Map<String, Any>>, riskConditionKeySP: String) {
            try {
                // Drops the call while another is in flight or PermissionUtils reports no
                // permission.
                if (stat.isRequesting || !PermissionUtils.hasPermission(AppContext.getContext())) {
                    return
                }
                stat.isRequesting = true
                val requestList: HashMap<String, Any> = hashMapOf(Pair(StringResolver.decode("", ""), maps))
                RiskRequest(requestList).request(StringResolver.decode("", ""), object : SuccessCallback {
                    override fun onSuccess(result: String) {
                        // 将本次请求的条件 id 拼接到已缓存的条件 key 之后并保存
                        var request = ""
                        // Example: key "k" and maps yielding "a" and "b" give "k,a,b"; an empty
                        // list leaves request empty, so nothing is saved.
                        for (map in maps) {
                            request += "," + map[StringResolver.decode("", "")]
                        }
                        if (request.isNotEmpty()) {
                            RiskConfigManager.getInstance().hasRequestKey = riskConditionKeySP + request
                            SpUtils.getDefault().putString(StringResolver.decode("", ""), riskConditionKeySP + request)
                            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + RiskConfigManager.getInstance().hasRequestKey)
                        }
                    }
                })
            } catch (e: Throwable) {
                try {
                    DebugLogger.logDebugThrowable(TAG + StringResolver.decode("", ""), e)
                    // Only a throw reaches here and counts as a failure; requestFail may post a
                    // delayed retry.
                    stat.requestFail(maps, riskConditionKeySP)
                } catch (e: Throwable) {
                    throw e
                } finally {
                    stat.isRequesting = false
                }
            } finally {
                // The flag is cleared as soon as the request call returns or throws, whatever the
                // callback later does.
                stat.isRequesting = false
            }
        }
    }

    private var isRequesting = false
    private var failCount = 0

    fun request(list: List<Map<String, Any>>, riskConditionKeySP: String) {
        ThreadHelper.TaskManager.getInstance().runOnThreadPool {
            requestInternal(this@RiskStatManager, list, riskConditionKeySP)
        }
    }

    private fun requestFail(list: List<Map<String, Any>>, riskConditionKeySP: String) {
        failCount++
        if (failCount < 10) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                retryRequest(this@RiskStatManager, list, riskConditionKeySP)
            }, 10000L)
        } else {
            failCount = 0
        }
    }

    private fun retryRequest(stat: RiskStatManager, list: List<Map<String, Any>>, riskConditionKeySP: String) {
        stat.request(list, riskConditionKeySP)
    }
}
