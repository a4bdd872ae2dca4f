/*
 * Queues statistics events in a key-value store under the key held in SP and uploads them in
 * batches on a worker thread. request appends each event to the stored JSON array and to the
 * in-memory waitForSave list, then starts an upload once the stored count reaches maxNum, while
 * uploadByUser starts one on demand. upload sends at most minNum events and keeps the rest in
 * waitForSave. After a success or a socket timeout it overwrites the stored array with
 * waitForSave. The volatile isRequesting flag stops a second upload from starting while one is in
 * flight.
 */
package app.stat.event.upload

import android.text.TextUtils
import app.report.core.upload.event.EventUploadRequest as EventStatRequest
import com.alibaba.fastjson.JSON
import com.hz.sdk.core.json.JsonUtils
import com.hz.sdk.core.net.BaseRequest
import com.hz.sdk.core.net.HttpCallBack
import com.hz.sdk.core.task.TaskManager
import com.hz.sdk.core.task.Worker
import com.hz.sdk.core.utils.DebugLogger
import com.hz.sdk.core.utils.KeyValueStore
import com.welrirel.sgl.StringResolver
import com.synolia.stat.bean.EventStatBean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.SocketTimeoutException

/**
 * Both public entry points synchronize on this singleton, and the network callback writes to
 * storage under the same lock.
 */
class EventStatManager {
    // 批量上传的临界值
    var maxNum: Int = 5

    // 单次上传的最大条数
    var minNum: Int = 50

    // 全局单例
    companion object {
        @Synchronized
        fun getInstance(): EventStatManager {
            return instance
        }

        private val instance: EventStatManager = EventStatManager()
    }

    /**
     * Storage key for the pending event array; because it is public and mutable, changing it
     * switches which stored array every method reads and writes.
     */
    var SP: String = StringResolver.resolve("", "")
    /**
     * Holds what replaces the stored array once the current upload finishes: the overflow beyond
     * minNum plus every event that request records in the meantime.
     */
    private var waitForSave: MutableList<EventStatBean> = mutableListOf()
    @Volatile
    private var isRequesting: Boolean = false

    /**
     * 上传服务器
     */
    private fun upload(jsonArray: JSONArray) {
        // This is set first, so request and uploadByUser return early until one of the completion
        // paths below clears it.
        isRequesting = true
        DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        // 待上传的json字符串
        var jsonStr: String = ""
        // 解析成数组
        val objectArray: MutableList<EventStatBean> = JsonUtils.parseListFromArray(jsonArray, EventStatBean::class.java)
        try {
            // Example with minNum 50: 60 stored events give a post list of the first 50 and a save
            // list of the last 10. With 30 events, all are sent and waitForSave is emptied.
            if (objectArray.size > minNum) {
                val postArray: MutableList<EventStatBean> = objectArray.subList(0, minNum)
                // 获取保存数组
                val saveArray: MutableList<EventStatBean> = objectArray.subList(minNum, objectArray.size)
                DebugLogger.logWarn(StringResolver.resolve("", ""), postArray.size.toString())
                DebugLogger.logWarn(StringResolver.resolve("", ""), saveArray.size.toString())
                jsonStr = JSON.toJSONString(postArray)
                waitForSave = saveArray
            } else {
                // Below the limit, the original array text is sent unchanged, keeping the field
                // names that request wrote.
                jsonStr = jsonArray.toString()
                this.waitForSave.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        DebugLogger.logError(StringResolver.resolve("", ""), jsonStr)
        DebugLogger.logError(StringResolver.resolve("", ""), JSON.toJSONString(this.waitForSave))
        // Nothing is sent when the payload is empty or equals the resolved constant string, and
        // the else branch then clears the flag.
        if (!TextUtils.isEmpty(jsonStr) && StringResolver.resolve("", "") != jsonStr) {
            TaskManager.getInstance().runOnThreadPool(object: Worker() {

                override fun work(vararg args: Any?) {
                    val request: BaseRequest = EventStatRequest(jsonStr)
                    try {
                        // Only the success callback is implemented here. It stores waitForSave as
                        // the new array, which removes the events just sent from local storage.
                        request.sendRequest(StringResolver.resolve("", ""), object: HttpCallBack {
                            override fun onSuccess(content: String) {
                                DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", "") + content)
                                DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", "") + this@EventStatManager.waitForSave.size)
                                DebugLogger.logTimestamped(StringResolver.resolve("", ""), content)
                                // 刷新本地存储
                                synchronized(this@EventStatManager) { KeyValueStore.getDefault().putString(SP, JSON.toJSONString(this@EventStatManager.waitForSave)) }
                                isRequesting = false
                            }
                        })
                    } catch (t: Throwable) {
                        DebugLogger.logTimestamped(StringResolver.resolve("", ""), t.message)
                        // The class is compared exactly, so only a plain SocketTimeoutException
                        // rewrites storage. Any other failure leaves the stored array unchanged.
                        if (t.javaClass == SocketTimeoutException::class.java) {
                            DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", "") + this@EventStatManager.waitForSave.size)
                            // 刷新本地存储
                            synchronized(this@EventStatManager) { KeyValueStore.getDefault().putString(this@EventStatManager.SP, JSON.toJSONString(this@EventStatManager.waitForSave)) }
                        }
                        DebugLogger.logError(StringResolver.resolve("", ""),
                            StringResolver.resolve("", "") + t)
                        t.printStackTrace()
                        isRequesting = false
                    }

                }
            })
        } else {
            isRequesting = false
        }
    }


    // 用户手动上传
    @Synchronized
    fun uploadByUser() {
        // A manual trigger is ignored while an upload is in flight.
        if (isRequesting) {
            return
        }
        var array: JSONArray
        val string = KeyValueStore.getDefault().getString(SP, "")
        try {
            // An empty store or a string that does not parse as a JSON array ends the call without
            // uploading.
            if (TextUtils.isEmpty(string)) {
                DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                return
            }
            array = JSONArray(string)
            DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", "") + array)
        } catch (e: JSONException) {
            e.printStackTrace()
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            return
        }
        upload(array)
    }


    // 记录
    @Synchronized
    fun request(eventStat: EventStatBean) {
        val curTimeMillis = System.currentTimeMillis()
        // 数组
        var array: JSONArray
        // json对象
        val json: JSONObject
        val string = KeyValueStore.getDefault().getString(SP, "")
        try {
            // Each stored entry holds the event key, its parameter and the current time in
            // milliseconds, under resolved field names.
            json = JSONObject()
            json.put(StringResolver.resolve("", ""), eventStat.eventKey)
            json.put(StringResolver.resolve("", ""), eventStat.eventParam)
            json.put(StringResolver.resolve("", ""), curTimeMillis)
            array = if (TextUtils.isEmpty(string)) JSONArray() else JSONArray(string)
            array.put(json)
            DebugLogger.logError(StringResolver.resolve("", ""), StringResolver.resolve("", "") + array)
            KeyValueStore.getDefault().putString(SP, array.toString())
            // 储存服务器上传的数组
            val tempBean: EventStatBean = EventStatBean()
            tempBean.eventTime = curTimeMillis.toString()
            tempBean.eventKey = eventStat.eventKey
            tempBean.eventParam = eventStat.eventParam
            waitForSave.add(tempBean)
        } catch (e: JSONException) {
            e.printStackTrace()
            DebugLogger.logTimestamped(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            isRequesting = false
            return
        }
        DebugLogger.logWarn(StringResolver.resolve("", ""),
                StringResolver.resolve("", "") + array.length())
        DebugLogger.logTimestamped(StringResolver.resolve("", ""), StringResolver.resolve("", "") + array.length())
        // During an upload the event stays in storage and waitForSave only, and a later trigger
        // picks it up.
        if (isRequesting) {
            return
        }
        // With maxNum 5, the fifth stored event starts an upload of the whole stored array, which
        // upload then splits at minNum.
        if (array.length() >= maxNum) {
            upload(array)
        } else {
            isRequesting = false
        }
    }

}
