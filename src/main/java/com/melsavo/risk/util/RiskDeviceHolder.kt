/*
 * Keeps today's ad-watch timestamps as a comma-separated list in a private SharedPreferences file
 * and judges them against the daily limit and the watch-speed thresholds. The three messages come
 * from StringConstants. adLimit is set from outside and read again on each isAdLimited call.
 */
package com.melsavo.risk.util

import android.content.Context
import android.content.SharedPreferences
import com.melsavo.risk.constants.StringConstants
import com.melsavo.risk.net.manager.RiskConfigManager
import com.zaltadex.lib.xutil.AppContext
import java.util.Calendar

/**
 * 命中风控后的广告限制与提示
 */
object RiskDeviceHolder {
    private const val PREFS_NAME = "risk_device"
    private const val WATCH_AD_RECORD = "watch_ad_record"

    private val prefs: SharedPreferences
        get() = AppContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // 命中策略后每天可看的广告数，空为不限
    var adLimit: String = ""

    // 命中的风控条件，交给广告 SDK 做自定义规则
    val riskRootFile: String
        get() = RiskConfigManager.getInstance().riskConditionKey

    val message: String
        get() = StringConstants.stringConstant01

    val riskMessage: String
        get() = StringConstants.stringConstant02

    fun getBlockedMessage(): String {
        return StringConstants.stringConstant03
    }

    /**
     * 记录一次看广告
     */
    fun reportEvent() {
        val record = getWatchAdRecord()
        record.add(System.currentTimeMillis())
        prefs.edit().putString(WATCH_AD_RECORD, record.joinToString(",")).apply()
    }

    /**
     * 今天每次看广告的时间
     */
    fun getWatchAdRecord(): MutableList<Long> {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Midnight of the current local day. Stamps before it are dropped on read, and reportEvent
        // writes back only the kept ones, so earlier days are pruned.
        val today = calendar.timeInMillis
        val saved = prefs.getString(WATCH_AD_RECORD, "") ?: ""
        // An empty or corrupt entry fails toLongOrNull and is skipped, so a missing record gives
        // an empty list.
        return saved.split(",").mapNotNull { it.toLongOrNull() }.filter { it >= today }.toMutableList()
    }

    /**
     * 今天已看够 num 条，且最近 num 条平均每条间隔小于 value 秒
     */
    fun checkWatchAd(num: Int, value: Double): Boolean {
        val record = getWatchAdRecord()
        if (num <= 0 || record.size < num) return false
        val recent = record.takeLast(num)
        // Average seconds between the first and last of the recent num ads: stamps 0, 10000 and
        // 20000 ms with num 3 give 20 / 2 = 10 s, and a single ad gives 0.
        val gap = if (num > 1) (recent.last() - recent.first()) / 1000.0 / (num - 1) else 0.0
        return gap < value
    }

    /**
     * 今天看的广告是否已到命中策略的上限
     */
    fun isAdLimited(): Boolean {
        // Blank or non-numeric limits mean no limit. A limit of 3 is reached on the third ad of
        // the day, and 0 blocks at once.
        val limit = adLimit.trim().toIntOrNull() ?: return false
        return getWatchAdRecord().size >= limit
    }
}
