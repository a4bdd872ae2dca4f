/*
 * Keeps a per-day counter in shared preferences. The stored day is compared with today's yyyyMMdd
 * string, and any mismatch makes the count read as zero.
 */
package com.welrirel.sgl.data

import com.app.framework.utils.SpUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Counts the banner ads shown today (kept across restarts, starting again each day). */
object AdShowRecorder {

    private const val KEY_DAY = "ad_show_day"
    private const val KEY_COUNT = "ad_show_count"

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    @JvmStatic
    fun record() {
        // On the first record of a new day, todayCount() gives 0, so 1 is stored and then the day
        // is stamped as today.
        SpUtils.putInt(KEY_COUNT, todayCount() + 1)
        SpUtils.putString(KEY_DAY, today())
    }

    @JvmStatic
    fun todayCount(): Int {
        return if (SpUtils.getString(KEY_DAY, "") == today()) SpUtils.getInt(KEY_COUNT, 0) else 0
    }
}
