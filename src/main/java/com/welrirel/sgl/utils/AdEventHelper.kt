package com.welrirel.sgl.utils

import com.welrirel.sgl.StringResolver
import stat.api.EventReporter

/**
 * Reports what became of the screens' reward ads to the statistics (shown, reward earned,
 * closed), and counts them for this run of the app.
 */
object AdEventHelper {

    var shownCount = 0
        private set
    var rewardedCount = 0
        private set
    var closedCount = 0
        private set

    @JvmStatic
    fun onAdShown() {
        shownCount++
        EventReporter.submitEvent(StringResolver.resolve("", ""), shownCount.toString())
    }

    @JvmStatic
    fun onAdRewarded() {
        rewardedCount++
        EventReporter.submitEvent(StringResolver.resolve("", ""), rewardedCount.toString())
    }

    @JvmStatic
    fun onAdClosed() {
        closedCount++
        EventReporter.submitEvent(StringResolver.resolve("", ""), closedCount.toString())
    }
}
