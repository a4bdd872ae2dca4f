/*
 * Keeps the list of device risk strategies and checks it against the current device. Strategies
 * are loaded at construction from preferences or an AES-encrypted asset. A ten-second polling
 * timer replaces them from the server once a stored time is more than ten minutes old. Each
 * successful fetch, and a one-shot timer a minute after init, runs updateRiskConfig. On a worker
 * thread it runs the check methods for every strategy. Those methods record hits in
 * riskConditionKeys and riskConditions. The first strategy with any hit sets riskItemBean and has
 * new hits reported through RiskStatManager.
 */
package com.melsavo.risk.net.manager

import android.os.Build
import android.os.Environment
import android.text.TextUtils
import cn.shuzilm.core.Main
import com.google.gson.reflect.TypeToken
import com.zaltadex.lib.xutil.AppContext
import com.zaltadex.lib.xutil.activity.PackageChecker
import com.zaltadex.lib.xutil.data.LocationHelper
import com.zaltadex.lib.xutil.file.AssetFiles
import com.app.framework.utils.JsonUtils
import com.melsavo.risk.api.OnRiskCallback
import com.melsavo.risk.sdk.bll.AccessibilityStateHolder
import com.melsavo.risk.sdk.bll.DeviceRiskMgr
import com.melsavo.risk.sdk.entity.RiskConditionBean
import com.melsavo.risk.sdk.entity.RiskData
import com.melsavo.risk.sdk.entity.RiskItemData
import com.melsavo.risk.strategy.request.RiskStrategyFetcher
import com.melsavo.risk.util.RiskDeviceHolder
import com.hz.sdk.core.CoreSdk
import com.hz.sdk.core.device.DeviceParameter
import com.hz.sdk.core.net.SuccessCallback
import com.hz.sdk.core.utils.AesCrypto
import com.hz.sdk.core.utils.DebugLogger
import com.hz.sdk.core.utils.PermissionUtils
import com.hz.sdk.core.utils.SpHelper
import com.welrirel.sgl.StringResolver
import io.reactivex.Completable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import stat.api.EventReporter
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask

/**
 * One process-wide instance from getInstance; its fields are shared between timer threads, the
 * update worker thread and the fetch callback.
 */
class RiskConfigManager {
    private var onRiskCallback: OnRiskCallback? = null
    /**
     * Counts failed fetches since the last reset; requestFail sets it back to zero on the fourth
     * failure, so values 1 to 3 are the only ones seen between resets.
     */
    private var failCount = 0
    /**
     * Set while a fetch is pending so request() skips overlapping calls; cleared in the success
     * callback's finally block or by requestFail.
     */
    private var isRequesting = false
    /**
     * Parsed strategy list; null until some config parses, and set back to null by requestFail
     * after repeated non-network failures.
     */
    var riskBeans: List<RiskData>? = null
    /**
     * Flat set of every hit value from the current evaluation pass; cleared at the start of each
     * pass and joined into text by riskConditionKey.
     */
    private val riskConditionKeys = HashSet<String>()
    /**
     * The same hits grouped by category key, so a duplicate within a category collapses; each
     * group becomes report rows in updateRiskConfig.
     */
    private val riskConditions: MutableMap<String, HashSet<String>> = HashMap()


    //已发送请求的key
    var hasRequestKey: String = ""
    /**
     * Result item of the strategy that matched in the latest pass; stays set only after a match
     * and is null after any other outcome.
     */
    var riskItemBean: RiskItemData? = null
    private var updateListener: UpdateListener? = null
    /**
     * Package names for one special not-install rule in checkAppStatus; replaced through
     * updateNotInstallApps.
     */
    var noInstallList: List<String>? = null


    /**
     * Runs once when the eager singleton is created. A stored config string takes priority; the
     * bundled asset is decrypted only when that string is empty. Any exception while reading,
     * decrypting or parsing is logged and leaves riskBeans null, so evaluation has nothing to
     * check until a fetch succeeds.
     */
    init {
        try {
            var riskConfig = SpHelper.getDefault().getString(StringResolver.decode("", ""), "")
            if (TextUtils.isEmpty(riskConfig)) {
                riskConfig = AesCrypto.decrypt(AssetFiles.readText(StringResolver.decode("", "")), StringResolver.decode("", ""))
            }
            DebugLogger.logJson(StringResolver.decode("", ""), riskConfig)
            riskBeans = JsonUtils.fromJson(riskConfig,
                    object : TypeToken<MutableList<RiskData?>>() {}.type)
        } catch (ignored: Exception) {
            DebugLogger.logError(StringResolver.decode("", ""), ignored.toString())
        }
    }

    /**
     * Notified at the end of every update pass that got as far as starting its worker thread,
     * whether it matched, found nothing or threw.
     */
    interface UpdateListener {
        fun onFinally()
    }

    companion object {
        private val DYNAMIC_CONFIG_FILE_NAME = StringResolver.decode("", "")
        private val TAG = "<" + RiskConfigManager::class.java.simpleName + StringResolver.decode("", "")

        /**
         * Created eagerly when the companion loads, so the init block runs at that point.
         */
        private val instance: RiskConfigManager = RiskConfigManager()

        @JvmStatic
        @Synchronized
        fun getInstance(): RiskConfigManager = instance

        /**
         * Shared guard that keeps updateRiskConfig from starting a second worker while one is
         * running; reset in that worker's finally block.
         */
        private var isUpdate: Boolean = false
    }

    /**
     * Starts one strategy fetch; a non-empty, parsable result replaces riskBeans, is persisted
     * with the current time and is evaluated at once.
     */
    private fun request() {
        try {
            // Neither a pending fetch nor a false result from PermissionUtils.isGranted changes
            // isRequesting; the call just returns.
            if (isRequesting || !PermissionUtils.isGranted(AppContext.getContext())) return
            isRequesting = true
            RiskStrategyFetcher()
                    .fetch(StringResolver.decode("", ""),  object:SuccessCallback{
                        override fun onSuccess(result: String) {
                            try {
                                DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + result)

                                // An empty body, like a result that parses to null, counts as a
                                // non-network failure, so enough of them drop the cached
                                // strategies.
                                if (TextUtils.isEmpty(result)) {
                                    requestFail(false)
                                    return
                                }
                                val beans: List<RiskData>? = JsonUtils.fromJson(result, object : TypeToken<List<RiskData>>() {}.type)

                                if (beans == null) {
                                    requestFail(false)
                                    return
                                }

                                // riskBeans is replaced before updateRiskConfig runs so the
                                // evaluation sees the new list.
                                riskBeans = beans
                                DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
                                // Resets a counter kept in LocationHelper to zero after a usable
                                // response.
                                LocationHelper.putInt(StringResolver.decode("", ""), 0)
                                SpHelper.getDefault().putString(StringResolver.decode("", ""), result)
                                SpHelper.getDefault().putLong2(StringResolver.decode("", ""), System.currentTimeMillis())
                                //检查是否有危险数据
                                updateRiskConfig()


                            } finally {
                                // Cleared even when parsing or evaluation throws, so one bad
                                // response does not block later fetches.
                                isRequesting = false
                            }
                        }
                    })
        } catch (e: Throwable) {
            DebugLogger.logDebugThrowable(TAG + StringResolver.decode("", ""), e)

            // A counter in LocationHelper tracks failures to start the fetch; the event is
            // submitted when it reads 3, the fourth such failure since it was zero, and the
            // counter is then incremented and stored.
            var dex = LocationHelper.getInt(StringResolver.decode("", ""), 0)
            if (dex == 3)
                EventReporter.submitEvent(StringResolver.decode("", ""), StringResolver.decode("", ""))
            LocationHelper.putInt(StringResolver.decode("", ""), ++dex)
            // Reported as a network failure, so requestFail keeps the cached strategies.
            requestFail(true)
        }
    }

    /**
     * Looks for a top-level entry with one specific name in the directory from getRootFile; false
     * when that directory is null, unreadable or empty, or on any exception.
     */
    private fun hasMtManager(): Boolean {
        try {
            val file = getRootFile()
            if (file == null || file.listFiles() == null || file.listFiles().isEmpty()) {
                return false
            }

            file.listFiles().forEach {
                val fileName = it.name
                if (StringResolver.decode("", "") == fileName) {
                    DebugLogger.logDebug(StringResolver.decode("", ""), file.absolutePath + StringResolver.decode("", ""))
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * A hit when the list contains the value of DeviceParameter.getIMEI(); a null or empty list is
     * never a hit.
     */
    private fun checkChannelRisk(channelRisk: List<String>?): Boolean {
        if (channelRisk == null || channelRisk.isEmpty()) {
            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
            return false
        }
        //包含risk打上风控标签
        return if (channelRisk.contains(DeviceParameter.getIMEI())) {
            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
            riskConditionKeys.add(DeviceParameter.getIMEI() ?: "")
            addRiskConditionKey(StringResolver.decode("", ""), DeviceParameter.getIMEI() ?: "")
            true
        } else {
            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
            false
        }

    }

    /**
     * Reads a counter from LocationHelper keyed by each domain string; the first domain with a
     * count of at least 5 is recorded and ends the check. For example, counts 2 then 7 hit on the
     * second domain, while 4 never hits.
     */
    private fun checkDomain(domains: List<String>?): Boolean {
        if (domains == null || domains.isEmpty()) {
            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
            return false
        }

        domains.forEach {
            //满足一个返回true
            if (LocationHelper.getInt(it, 0) >= 5) {
                DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
                riskConditionKeys.add(StringResolver.decode("", "") + it)
                addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", "") + it)
                return true
            }
        }

        DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
        return false
    }


    /**
     * Adds value to the set for key, creating the set on first use; a value already present leaves
     * the set unchanged.
     */
    private fun addRiskConditionKey(key: String, value: String) {
        if (riskConditions[key] != null) {
            riskConditions[key]!!.add(value)
        } else {
            val set = HashSet<String>()
            set.add(value)
            riskConditions[key] = set
        }
    }

    /**
     * On Android 10 and above, starts at the app's external files directory, or returns null
     * without one. It climbs parent directories while the path still contains a resolved marker
     * string. It stops at the first ancestor without the marker or at the filesystem root. Older
     * versions use the external storage directory.
     */
    private fun getRootFile(): File? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //这里适配android10以上机型
            val externalFilesDir = CoreSdk.application.getExternalFilesDir(null) ?: return null

            var parentFile: File? = externalFilesDir
            do {
                // The elvis break exits before assigning, so parentFile keeps the last directory
                // that still had a parent and the loop never steps past the root.
                parentFile = parentFile!!.parentFile ?: break
            } while (parentFile!!.absolutePath.contains(StringResolver.decode("", "")))
            return parentFile
        } else {
            return File(Environment.getExternalStorageDirectory().absoluteFile.toURI())
        }
    }

    /**
     * Counts every hit from both lists in flag and reports a hit when there was at least one;
     * unlike most checks it records all hits instead of stopping at the first.
     */
    private fun checkAppStatus(app: RiskConditionBean.AppDTO?): Boolean {
        var flag = 0

        if (app != null && app.install != null && app.install.size > 0) {
            // An installed package is a hit. Separately, a package whose name contains a resolved
            // substring is a hit when hasMtManager finds its entry, installed or not. A package
            // matching both counts twice.
            app.install.forEach {
                when {
                    PackageChecker.isInstalled(it) -> {
                        DebugLogger.logError(StringResolver.decode("", ""), it + " " + PackageChecker.getAppName(it) + StringResolver.decode("", ""))
                        riskConditionKeys.add(StringResolver.decode("", "") + it)
                        addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", "") + PackageChecker.getAppName(it) + StringResolver.decode("", "") + it)
                        flag++
                    }
                }
                //满足一个返回true
                if (it.contains(StringResolver.decode("", "")) && hasMtManager()) {
                    DebugLogger.logError(StringResolver.decode("", ""), it + " " + PackageChecker.getAppName(it) + StringResolver.decode("", ""))
                    riskConditionKeys.add(StringResolver.decode("", "") + it)
                    addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", "") + PackageChecker.getAppName(it) + StringResolver.decode("", "") + it)
                    flag++
                }
            }
        }

        if (app != null && app.notInstall != null && app.notInstall.size > 0) {
            app.notInstall.forEach {

                // Only the first matching branch runs. The first special entry needs all seven
                // listed packages absent, and has no fallback when one is present. The second
                // special entry uses its branch only while noInstallList has items; with an empty
                // list it falls through and is checked as a plain package name. Any other entry is
                // a hit when that package is not installed.
                when {
                    it == StringResolver.decode("", "") -> {
                        if (!PackageChecker.isInstalled(StringResolver.decode("", "")) &&
                                !PackageChecker.isInstalled(StringResolver.decode("", "")) &&
                                !PackageChecker.isInstalled(StringResolver.decode("", "")) &&
                                !PackageChecker.isInstalled(StringResolver.decode("", "")) &&
                                !PackageChecker.isInstalled(StringResolver.decode("", "")) &&
                                !PackageChecker.isInstalled(StringResolver.decode("", "")) &&
                                !PackageChecker.isInstalled(StringResolver.decode("", ""))) {
                            DebugLogger.logError(StringResolver.decode("", ""), it + StringResolver.decode("", ""))
                            riskConditionKeys.add(StringResolver.decode("", "") + it)
                            addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", "") + it)
                            flag++
                        }
                    }

                    it == StringResolver.decode("", "") && !noInstallList.isNullOrEmpty() -> {
                        var isHave = false
                        // Any installed package from noInstallList prevents the hit; with three
                        // names and one of them installed, isHave becomes true and nothing is
                        // recorded.
                        noInstallList?.forEach { nit ->
                            if (PackageChecker.isInstalled(nit)) {
                                isHave = true
                            }
                        }
                        if (!isHave) {
                            DebugLogger.logError(StringResolver.decode("", ""), it + StringResolver.decode("", ""))
                            riskConditionKeys.add(StringResolver.decode("", "") + it)
                            addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", "") + it)
                            flag++

                        }
                    }

                    !PackageChecker.isInstalled(it) -> {
                        DebugLogger.logError(StringResolver.decode("", ""), it + StringResolver.decode("", ""))
                        riskConditionKeys.add(StringResolver.decode("", "") + it)
                        addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", "") + it)
                        flag++
                    }

                }
            }
        }
        DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + { flag })

        return flag > 0
    }

    /**
     * Checks three rules in order and returns on the first hit: ad show number, stored login
     * counters, then an ad-watch record. A zero threshold disables its rule.
     */
    private fun checkBehaviorRisk(behavior: RiskConditionBean.BehaviorDTO?): Boolean {
        //其他行为策略
        if (behavior == null) {
            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
            return false
        }
        if (onRiskCallback != null) {
            // For example, adShowNum 5 with onAdMaxShowNum() 8 is a hit, while adShowNum 8 or 0 is
            // not. Skipped entirely when init received no callback.
            if (behavior.adShowNum != null && behavior.adShowNum != 0
                    && behavior.adShowNum < onRiskCallback!!.onAdMaxShowNum()) {
                DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + onRiskCallback!!.onAdMaxShowNum() + StringResolver.decode("", ""))
                riskConditionKeys.add(StringResolver.decode("", "") + behavior.adShowNum)
                addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", "") + behavior.adShowNum)
                return true
            }
        }
        //连续登录数据


        val deviceLoginNum = SpHelper.getDefault().getInt(StringResolver.decode("", ""), 0)
        val accountLoginNum = SpHelper.getDefault().getInt(StringResolver.decode("", ""), 0)

        // When both stored counters are zero, the login rules are skipped. A device count of 3
        // against deviceLoginMultipleAccounts 3 is a hit; 2 is not.
        if (deviceLoginNum != 0 || accountLoginNum != 0) {
            val deviceLogin = behavior.deviceLoginMultipleAccounts
            val accountLogin = behavior.accountLoginMultipleDevices

            if (deviceLogin != 0 && deviceLoginNum >= deviceLogin) {
                DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
                riskConditionKeys.add(StringResolver.decode("", ""))
                addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", ""))
                return true
            }

            if (accountLogin != 0 && accountLoginNum >= accountLogin) {
                DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
                riskConditionKeys.add(StringResolver.decode("", ""))
                addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", ""))
                return true
            }
        }


        //针对有sdk广告位
        if ((SpHelper.getDefault().getInt(StringResolver.decode("", ""), 0) == 1
                        || DeviceRiskMgr.getInstance().isQmNative()) && behavior.isNatureWatchAd != null) {
            // Applies only when a stored flag equals 1 or DeviceRiskMgr reports isQmNative, and
            // the strategy has an isNatureWatchAd block.
            val natureWatchAdReachNum = behavior.isNatureWatchAd.isNatureWatchAdReachNum
            val natureWatchAdReachValue = behavior.isNatureWatchAd.isNatureWatchAdReachValue

            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + natureWatchAdReachNum + StringResolver.decode("", "") + natureWatchAdReachValue)
            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + RiskDeviceHolder.getWatchAdRecord() + StringResolver.decode("", "") + RiskDeviceHolder.checkWatchAd(natureWatchAdReachNum, natureWatchAdReachValue))

            // Both thresholds must be non-zero; the decision itself comes from
            // RiskDeviceHolder.checkWatchAd.
            if (natureWatchAdReachNum != 0 && natureWatchAdReachValue != 0.toDouble() && RiskDeviceHolder.checkWatchAd(natureWatchAdReachNum, natureWatchAdReachValue)) {
                riskConditionKeys.add(StringResolver.decode("", ""))
                DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
                addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", ""))
                return true
            }
        }

        DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
        return false
    }

    /**
     * Each call counts one failure; calls one to three only increment. The fourth resets the count
     * and stores the current time. Only a non-network failure also drops riskBeans and blanks the
     * stored config, so network errors keep the last good strategies.
     */
    private fun requestFail(isNetFail: Boolean) {
        failCount++
        isRequesting = false
        //大于三次重组策略
        if (failCount > 3) {
            failCount = 0
            if (!isNetFail) {
                riskBeans = null
                DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
                SpHelper.getDefault().putString(StringResolver.decode("", ""), "")
            }
            SpHelper.getDefault().putLong2(StringResolver.decode("", ""), System.currentTimeMillis())
        }
    }

    /**
     * Compares a string read from preferences against the list. An empty stored value or no exact
     * match is no hit; a hit records that value in both collections.
     */
    private fun checkSmRisk(smRisk: List<String?>?): Boolean {
        if (smRisk == null || smRisk.isEmpty()) {
            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
            return false
        }

        val imsi = SpHelper.getDefault().getString(StringResolver.decode("", ""), "")


        return if (TextUtils.isEmpty(imsi) || !smRisk.contains(imsi)) {
            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
            false
        } else {
            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + imsi)
            riskConditionKeys.add(imsi)

            addRiskConditionKey(StringResolver.decode("", ""), imsi)
            true
        }
    }

    /**
     * Records every risk reported by DeviceRiskMgr.getDeviceRisk() that is also in the configured
     * list. For one specific risk name with a non-empty getCertName(), the recorded value has '#'
     * and the cert name appended.
     */
    private fun checkDevice(deviceRisk: List<String>?): Boolean {
        var count = 0
        if (deviceRisk != null && deviceRisk.isNotEmpty()) {
            val riskMgr = DeviceRiskMgr.getInstance()

            riskMgr.getDeviceRisk().forEach { r ->
                if (deviceRisk.contains(r)) {
                    DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
                    if (StringResolver.decode("", "") == r && !TextUtils.isEmpty(DeviceRiskMgr.getInstance().getCertName())) {
                        riskConditionKeys.add(StringResolver.decode("", "") + r + "#" + DeviceRiskMgr.getInstance().getCertName())
                        addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", "") + r + "#" + DeviceRiskMgr.getInstance().getCertName())
                    } else {
                        riskConditionKeys.add(StringResolver.decode("", "") + r)
                        addRiskConditionKey(StringResolver.decode("", ""), StringResolver.decode("", "") + r)
                    }

                    count++
                }
            }

        }
        DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + { count })

        return (count > 0)
    }

    /**
     * Leaves the match to AccessibilityStateHolder.checkCityCode and records its cityName on a
     * hit; a null list is no hit.
     */
    private fun checkCityCode(city: List<String>?): Boolean {
        if (city != null && AccessibilityStateHolder.getInstance().checkCityCode(city)) {
            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
            riskConditionKeys.add(AccessibilityStateHolder.getInstance().cityName)
            addRiskConditionKey(StringResolver.decode("", ""), AccessibilityStateHolder.getInstance().cityName)
            return true
        }
        DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
        return false
    }

    /**
     * Call once at startup: it prepares DeviceRiskMgr, writes zero to a stored time and keeps the
     * callback that checkBehaviorRisk compares against.
     */
    fun init(onRiskCallback: OnRiskCallback?) {
        val riskMgr = DeviceRiskMgr.getInstance()
        riskMgr.init(AppContext.getContext())
        //重置数据
        SpHelper.getDefault().putLong2(StringResolver.decode("", ""), 0L)
        this.onRiskCallback = onRiskCallback
        // Runs on a new Timer thread after 60 000 ms, giving the cached strategies one evaluation
        // even if no fetch ever succeeds.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                instance.updateRiskConfig()
            }
        }, 60 * 1000L)
        requestStrategy()
    }

    fun setUpdateListener(updateListener: UpdateListener) {
        this.updateListener = updateListener
    }

    /**
     * 立即拉取一次策略（不等定时），拉完通知 observer
     */
    fun <T> requestRiskConfig(observer: Observer<T>) {
        // request() catches every Throwable itself, so the observer gets completion rather than an
        // error, and no items because the source is a Completable.
        Completable.fromAction { request() }.subscribeOn(Schedulers.io()).toObservable<T>().subscribe(observer)
    }

    /**
     * 动态配置里不需要安装的 app
     */
    fun updateNotInstallApps(apps: List<String>) {
        // Replaces the list read by checkAppStatus; it takes effect on the next evaluation pass.
        noInstallList = apps
    }

    /**
     * 返回所有命中风控的key
     */
    val riskConditionKey: String
        get() {
            // Each key is followed by a resolved separator, so non-empty output ends with it. The
            // order follows the HashSet and is not stable, and an empty set gives an empty string.
            val keys = StringBuilder()
            riskConditionKeys.forEach {
                keys.append(it).append(StringResolver.decode("", ""))
            }
            return keys.toString()
        }

    /**
     * Polls on a fixed-delay Timer that first runs at once and then every ten seconds. A Timer
     * runs its tasks on one thread, so a run that fetches blocks for about 30 seconds and delays
     * later ticks.
     */
    fun requestStrategy() {
        //每十秒调一次
        Timer().schedule(object : TimerTask() {

            override fun run() {
                // Time since a stored timestamp; with nothing stored, the default 0 makes this the
                // whole epoch time, far above ten minutes, so a fetch starts. A timestamp four
                // minutes old skips the tick.
                val cost2 =
                        System.currentTimeMillis() - SpHelper.getDefault().getLong(StringResolver.decode("", ""), 0L)
                DebugLogger.logError(StringResolver.decode("", ""), cost2.toString() + StringResolver.decode("", "") + failCount)

                if (cost2 > 10 * 60 * 1000L) {

                    // After starting the fetch, the thread waits 10 s, resets the accessibility
                    // state, waits another 20 s, then asks Main.getQueryID for an id.
                    request()
                    try {
                        Thread.sleep(10000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    AccessibilityStateHolder.getInstance().setAccessibilityState(false)

                    try {
                        Thread.sleep(10000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                    try {
                        Thread.sleep(10000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                    Main.getQueryID(AppContext.getContext(), "", "", 1) { ddi -> sendQueryId(ddi) }
                }
            }

            // Only a non-empty id is passed on to RiskRequestManager.
            private fun sendQueryId(ddi: String) {
                if (!TextUtils.isEmpty(ddi)) {
                    RiskRequestManager.getInstance()!!.request(ddi)
                }

            }

        }, 0L, 10 * 1000L)
    }

    /**
     * Starts at most one worker thread at a time. The worker clears stored day data when the day
     * of year changes. It then checks strategies in list order and acts only on the first one that
     * hits.
     */
    fun updateRiskConfig() {
        if (isUpdate) return
        Thread {
            try {
                isUpdate = true
                DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
                val time = Date()
                val calendar = Calendar.getInstance()
                calendar.time = time
                val day = calendar.get(Calendar.DAY_OF_YEAR)
                // The default is today, so a missing entry counts as the same day; a stored 41
                // read on day 42 blanks the stored keys and sets the stored day to 0.
                val saveDay = SpHelper.getDefault().getInt(StringResolver.decode("", ""), day)
                if (saveDay != day) {
                    DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", ""))
                    SpHelper.getDefault().putString(StringResolver.decode("", ""), "")
                    SpHelper.getDefault().putInt2(StringResolver.decode("", ""), 0)
                }

                // With no strategies, nothing else changes except that riskItemBean is set to null
                // after the try block.
                if (!riskBeans.isNullOrEmpty()) {
                    // Cleared once per pass. A strategy without a hit adds nothing, because every
                    // check records only on a hit, so after a match both collections hold just
                    // that strategy's hits.
                    riskConditionKeys.clear()
                    riskConditions.clear()
                    riskBeans!!.forEach { bean ->

                        if (bean.riskCondition == null) return@forEach
                        //遍历设备类型
                        val deviceMatchRules = checkDevice(bean.riskCondition.device)
                        val appStatusMatchRules = checkAppStatus(bean.riskCondition.app)
                        //根据城市命中化判断是否是风控机
                        val cityCodeMatchRules = checkCityCode(bean.riskCondition.city)
                        //判断用户其他行为
                        val behaviorMatchRules = checkBehaviorRisk(bean.riskCondition.behavior)

                        //基站黑名单命中
                        val channelRisk = checkChannelRisk(bean.riskCondition.cidRisk)
                        val smRisk = checkSmRisk(bean.riskCondition.ddiRisk)
                        val domains = checkDomain(bean.riskCondition.domains)
                        //判断是否命中策略
                        if (!deviceMatchRules && !appStatusMatchRules && !cityCodeMatchRules && !behaviorMatchRules && channelRisk.not() && smRisk.not() && domains.not()) return@forEach
                        // The first matching strategy's item becomes riskItemBean, and its ad
                        // limit, or empty text, goes to RiskDeviceHolder.
                        riskItemBean = bean.riskItem
                        RiskDeviceHolder.adLimit = riskItemBean?.ad?.adLimit ?: ""

                        DebugLogger.logJson(JsonUtils.toJson(bean), StringResolver.decode("", ""))
                        DebugLogger.logJson(JsonUtils.toJson(riskConditionKeys), StringResolver.decode("", ""))

                        // Prunes keys stored from earlier reports: each part no longer in
                        // riskConditionKeys is removed with a leading comma, and the pruned text
                        // is saved back.
                        var keys = SpHelper.getDefault().getString(StringResolver.decode("", ""), "")
                        DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + keys)
                        if (keys.contains(StringResolver.decode("", ""))) {
                            val key = keys.split(StringResolver.decode("", "")).toTypedArray()
                            key.forEach {
                                if (!TextUtils.isEmpty(it) && !riskConditionKeys.contains(it)) {
                                    keys = keys.replace("," + it, "")
                                }
                            }

                        }

                        DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + keys)

                        SpHelper.getDefault().putString(StringResolver.decode("", ""), keys)
                        val datas: MutableList<Map<String, Any>> = ArrayList()

                        val iterator = riskConditions.entries.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            val key = next.key
                            val value = next.value
                            if (value.isNotEmpty()) {
                                value.forEach {
                                    // A hit is reported only if its text occurs nowhere in the
                                    // stored keys or hasRequestKey. These are substring tests, so
                                    // a value contained in a longer stored key is also skipped.
                                    // Each row holds the value, the strategy's riskSubId and the
                                    // category key.
                                    if (!keys.contains(it) && !hasRequestKey.contains(it)) {
                                        val b = HashMap<String, Any>()
                                        b[StringResolver.decode("", "")] = it
                                        b[StringResolver.decode("", "")] = bean.riskSubId
                                        b[StringResolver.decode("", "")] = key
                                        datas.add(b)
                                    }
                                }
                            }
                        }

                        if (datas.isNotEmpty()) {
                            DebugLogger.logError(StringResolver.decode("", ""), StringResolver.decode("", "") + datas)
                            // Sends the new rows together with the pruned stored keys.
                            RiskStatManager.getInstance().request(datas, keys)
                        }

                        // Marks today as handled for the new-day check at the start of the next
                        // pass.
                        SpHelper.getDefault().putInt2(StringResolver.decode("", ""), day)

                        // Leaves the worker at once, so later strategies are not checked. The
                        // finally block still runs, and the null assignment after the try is
                        // skipped, keeping riskItemBean set.
                        return@Thread

                    }
                    // No strategy hit, so the match result, the stored keys and the ad limit are
                    // all cleared.
                    riskItemBean = null
                    SpHelper.getDefault().putString(StringResolver.decode("", ""), "")
                    RiskDeviceHolder.adLimit = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Reset before notifying, so a listener can start another pass from onFinally.
                isUpdate = false
                if (updateListener != null) {
                    updateListener!!.onFinally()
                }
            }

            // Reached when no strategy matched, the list was empty or the pass threw; only a match
            // keeps riskItemBean.
            riskItemBean = null
        }.start()
    }
}
