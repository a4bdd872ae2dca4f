/*
 * Keeps ad business stat records in a local store and uploads them in batches over HTTP. request()
 * checks and stores a record, then calls trySendStatInfo(), which skips if a send is running, the
 * last success was under 100 ms ago, or there is no app token; otherwise a background task reads
 * every stored record and sends them together. On success it records lastSendTime, passes the
 * batch to saveDbStatInfo() and chains another send if records remain, while a thrown error goes
 * to requestFail() for a delayed retry. The sending flag, lastSendTime and requestCount are shared
 * by these paths, and the single instance comes from getInstance().
 */
package com.melsavo.adcom.stat

import android.text.TextUtils
import com.melsavo.adcom.filepaths.FilePathManager
import com.melsavo.adcom.stat.base.BaseAnalysisManager
import com.melsavo.adcom.stat.bean.AdBizInfo
import com.melsavo.adcom.stat.request.AdBizStatRequest
import com.hz.sdk.core.device.DeviceParameter
import com.hz.sdk.core.json.JSet
import com.hz.sdk.core.net.HttpCallBack
import com.hz.sdk.core.task.Task
import com.hz.sdk.core.utils.DebugLogger
import com.welrirel.sgl.StringResolver
import java.io.File

//CHECKSTYLE:OFF
class AdBizStatManager : BaseAnalysisManager() {

    /**
     * Failure counter used by requestFail(); it is reset to zero only when requestFail() gives up.
     */
    private var requestCount = 0
    /**
     * Of these load start times, only loadInfoFlowTime is read in this class.
     */
    var loadVoiceTime: Long = 0L
    var loadSplashTime: Long = 0L
    var loadInfoFlowTime: Long = 0L
    var loadBannerTime: Long = 0L
    var loadFullVideoTime: Long = 0L
    var loadRewardVideoTime: Long = 0L
    var loadInterstitialTime: Long = 0L
    private var lastRequestTime: Long = 0L

    /**
     * Elapsed milliseconds since loadInfoFlowTime, written only through setInfoFlowLoadedTime().
     */
    var infoFlowLoadedTime: Long = 0L
        private set

    /**
     * 发送失败后延迟3秒重试
     */
    private fun requestFail() {
        // The first failure makes the count 1 and retries; the second makes it 2 and gives up.
        requestCount++
        if (requestCount >= 2) {
            requestCount = 0
            // Clearing the flag lets a later trySendStatInfo() start a new send.
            sending = false
            return
        }

        try {
            // Blocks the calling thread for 3 seconds before retrying.
            Thread.sleep(3000L)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // Re-reads the store, so the retry sends whatever is stored now rather than the batch that
        // failed.
        val dbInfoList = getDbStatInfo()

        if (dbInfoList.isEmpty()) {
            sending = false
            return
        }

        val infos: JSet<AdBizInfo> = JSet()
        for (adBizInfo in dbInfoList) {
            infos.add(adBizInfo)
        }

        try {
            AdBizStatRequest(infos).sendRequest(
                    StringResolver.resolve("", ""),
                    object : HttpCallBack {
                        override fun onSuccess(s: String) {
                            DebugLogger.logErrorMessage(StringResolver.resolve("", "") + s)
                            lastSendTime = System.currentTimeMillis()
                            saveDbStatInfo(dbInfoList)
                            sending = false
                        }
                    }
            )
        } catch (e: Throwable) {
            DebugLogger.logDebugThrowable(StringResolver.resolve("", ""), e)
            // If the retry throws again, this call finds the count at 2 and stops.
            requestFail()
        }
    }

    fun setInfoFlowLoadedTime() {
        // For example, loadInfoFlowTime 1000 and a current time of 1500 give 500.
        this.infoFlowLoadedTime = System.currentTimeMillis() - loadInfoFlowTime
    }

    // Time since the feed load started
    fun getRequestDuration(): Long {
        // Recomputed on every call, so the value reflects the current time.
        setInfoFlowLoadedTime()
        return infoFlowLoadedTime
    }

    /**
     * 请求
     */
    @Synchronized
    fun request(
            adBizInfo: AdBizInfo?,
            isRealReport: Boolean
    ) {
        // A null record or one with an empty adUnitId is dropped without being stored.
        if (adBizInfo == null || TextUtils.isEmpty(adBizInfo.adUnitId)) {
            return
        }

        // Records that are not real reports are neither stored nor sent.
        if (!isRealReport) {
            return
        }

        // Stored before any send, so the record stays stored if no send starts now.
        updateDbStatInfo(adBizInfo)

        if (!this.sending) {
            trySendStatInfo()
        }
    }

    fun deleteAll() {
        val adBizInfos = getDbStatInfo()

        if (adBizInfos.isEmpty()) {
            return
        }

        for (adBizInfo in adBizInfos) {
            // Deletes stored records one at a time, while updateCpaSign() clears the store in one
            // call.
            adStatDb.delete(adBizInfo)
        }
    }

    fun updateCpaSign() {
        adStatDb.deleteAll()
    }
    public override fun trySendStatInfo() {
        //两次请求 设置 最小间隔100ms
        if (this.sending) {
            return
        }

        val currentTime = System.currentTimeMillis()
        // lastSendTime is set only on success, so this gap is measured from the last successful
        // send.
        if (currentTime - lastSendTime < 100) {
            return
        }

        // Without an app token nothing is sent, and stored records stay in place.
        if (TextUtils.isEmpty(DeviceParameter.getAppToken())) {
            return
        }

        runTask(object :
                Task() {
            override fun run(vararg args: Any?) {
                sending = true
                if (!isNeedSend()) {
                    sending = false
                    return
                }
                val dbInfoList = getDbStatInfo()

                if (dbInfoList.isEmpty()) {
                    sending = false
                    return
                }

                val infos: JSet<AdBizInfo> = JSet()
                for (adBizInfo in dbInfoList) {
                    infos.add(adBizInfo)
                }

                try {
                    AdBizStatRequest(infos).sendRequest(
                            StringResolver.resolve("", ""),
                            object : HttpCallBack {
                                override fun onSuccess(s: String) {
                                    DebugLogger.logErrorMessage(StringResolver.resolve("", "") + s)
                                    lastSendTime = System.currentTimeMillis()
                                    // saveDbStatInfo() receives exactly the records that were read
                                    // and sent.
                                    saveDbStatInfo(dbInfoList)
                                    sending = false
                                    val dbStatInfo = getDbStatInfo()
                                    // The chained call goes through the same checks, including the
                                    // 100 ms gap from the lastSendTime set just above.
                                    if (dbStatInfo.isNotEmpty()) {
                                        trySendStatInfo()
                                    }
                                }
                            }
                    )
                } catch (e: Throwable) {
                    DebugLogger.logDebugThrowable(StringResolver.resolve("", ""), e)
                    requestFail()
                }
            }
        })
    }

    override val cacheFile: File get() {
        return File(FilePathManager.baseDir, StringResolver.resolve("", ""))
    }

    override val cacheTmpFile: File get() {
        return File(FilePathManager.baseDir, StringResolver.resolve("", ""))
    }

    override val statType: Int get() {
        return 1
    }

    companion object {

        /**
         * Created once when the class loads, and getInstance() always returns this object.
         */
        private val instance: AdBizStatManager = AdBizStatManager()

        @JvmStatic
        @Synchronized
        fun getInstance(): AdBizStatManager = instance

    }
}
