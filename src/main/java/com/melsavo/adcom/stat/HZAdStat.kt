/*
 * Turns ad lifecycle events and ad errors into report objects and hands them to AdBizStatManager
 * and AdErrorManager on background workers. One shared HZAdStat, reached through instance, owns a
 * broadcast receiver. init starts AdBizStatManager setup on the thread pool and registers that
 * receiver, which asks the manager to send pending stats whenever a broadcast arrives while the
 * network is available. addAdStat and adError return at once when no app id is set; otherwise they
 * pass their arguments into a Worker, whose work method reads them back by position.
 */
package com.melsavo.adcom.stat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import com.melsavo.adcom.AdInitializer
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.melsavo.adcom.stat.bean.AdBizInfo
import com.melsavo.adcom.stat.bean.AdErrorReport
import com.hz.sdk.core.device.DeviceParameter
import com.hz.sdk.core.task.TaskManager
import com.hz.sdk.core.task.Worker
import com.hz.sdk.core.utils.NetworkUtils
import com.welrirel.sgl.StringResolver
import kotlin.jvm.JvmStatic

class HZAdStat {

    /**
     * Set only by registerReceiver and never cleared, so a non-null value means the receiver is
     * already registered.
     */
    private var mBroadcastReceiver: BroadcastReceiver? = null

    /**
     * AdInitializer's context must already be available, because registerReceiver reads it
     * synchronously. Manager init runs on the pool, so registration can finish before that init
     * does.
     */
    fun init() {
        TaskManager.getInstance().runOnThreadPool(object : Worker() {
            override fun work(vararg args: Any) {
                AdBizStatManager.getInstance()!!.init()
            }
        })
        registerReceiver()
    }

    private fun registerReceiver() {
        // Calling init a second time still resubmits manager init but does not register a second
        // receiver.
        if (mBroadcastReceiver != null) {
            return
        }
        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast that arrives while offline is ignored, and nothing is sent until a
                // later broadcast finds the network up.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    trySendStatInfo()
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(StringResolver.getString("",
            ""))
        AdInitializer.getInstance().context
            .registerReceiver(mBroadcastReceiver, filter)
    }

    companion object {
        private val INSTANCE = HZAdStat()

        @JvmStatic
        val instance: HZAdStat
            get() = INSTANCE

         @JvmStatic fun trySendStatInfo() {
            AdBizStatManager.getInstance()!!.trySendStatInfo()
        }

        /**
         * isRealReport and loadedTime are captured by the worker closure, while the other three
         * values travel through the Worker's args.
         */
        @JvmStatic fun addAdStat(
            adSpaceType: String?, hzAdInfo: YWAdInfo?,
            actionType: Int, isRealReport: Boolean,
            loadedTime: Long
        ) {
            // Without an app id the event is dropped and no task is queued.
            if (TextUtils.isEmpty(DeviceParameter.getAppId())) {
                return
            }
            TaskManager.getInstance().executeGameSingleTask(object : Worker(adSpaceType, hzAdInfo, actionType) {
                override fun work(vararg args: Any) {
                    // The indexes must match the order given to the Worker constructor above: 0 is
                    // adSpaceType, 1 is hzAdInfo and 2 is actionType.
                    val adTypePosition = args[0] as String?
                    val hzAdInfo = args[1] as YWAdInfo?
                    val actionType = args[2] as Int
                    val adBizInfo = AdBizInfo()
                    // Every record built by this path gets createType 2.
                    adBizInfo.createType = 2
                    // A null hzAdInfo yields an empty string for each field copied from it, so a
                    // report is still sent with only adType, actionType, loadTime and timestamp
                    // filled.
                    adBizInfo.adUnitId = hzAdInfo?.adUnitId ?: ""
                    adBizInfo.requestId = hzAdInfo?.requestId ?: ""
                    adBizInfo.adType = adTypePosition
                    adBizInfo.tagId = hzAdInfo?.networkPlacementId ?: ""
                    adBizInfo.placeId =hzAdInfo?.hzPlaceId ?: ""
                    adBizInfo.adShowId = hzAdInfo?.showId ?: ""
                    adBizInfo.segmentId = hzAdInfo?.segmentld ?: ""
                    adBizInfo.ecpm = hzAdInfo?.ecpm ?: ""
                    adBizInfo.adnEcpm = hzAdInfo?.adnEcpm ?: ""
                    adBizInfo.actionType = actionType
                    adBizInfo.loadTime = loadedTime
                    adBizInfo.uuid = hzAdInfo?.uuid?:""
                    adBizInfo.networkType = hzAdInfo?.networkType?.typeName ?: ""
                    // The timestamp marks when the worker runs, which may be later than the
                    // addAdStat call.
                    adBizInfo.timestamp = System.currentTimeMillis()
                    adBizInfo.transId = hzAdInfo?.transId ?: ""
                    adBizInfo.adTogether = StringResolver.getString("",
                        "")

                    StringResolver.getString("", "")
                    val log = (StringResolver.getString("", "")
                            + adBizInfo)
                    AdBizStatManager.getInstance()!!.request(adBizInfo, isRealReport)
                }
            })
        }

         @JvmStatic fun adError(
            adSpaceType: String?, adp: String?, adSource: String?, placeId: String?,
            error: YWAdError
        ) {
            if (TextUtils.isEmpty(DeviceParameter.getAppId())) {
                return
            }
            TaskManager.getInstance().executeSingleTask(object : Worker(adSpaceType, adp, adSource, placeId, error) {
                override fun work(vararg args: Any) {
                    val adSpaceType = args[0] as String?
                    val adp = args[1] as String?
                    val adSource = args[2] as String?
                    val placeId = args[3] as String?
                    val reportError = args[4] as YWAdError
                    val adErrorReport = AdErrorReport()
                    // The error code comes from the captured error and the message from args[4];
                    // both refer to the same object passed in.
                    adErrorReport.errorCode = error.errorCode
                    adErrorReport.errorMsg = (StringResolver
                            .getString("", "")
                            + adp
                            + StringResolver.getString("",
                        "")
                            + adSpaceType
                            + StringResolver.getString("", "")
                            + adSource + "" + reportError.printStackTrace() + "").trimIndent()
                    // placeId, adp, adSpaceType and adSource are stored as given, including null.
                    adErrorReport.placeId = placeId
                    adErrorReport.adp = adp
                    adErrorReport.adSpaceType = adSpaceType
                    adErrorReport.adSource = adSource
                    adErrorReport.timestamp = System.currentTimeMillis()
                    AdErrorManager.instance!!.request(0, adErrorReport)
                }
            })
        }
    }
}
