/*
 * Formats money amounts as strings using NumberFormatUtils and the money-show settings from the
 * dynamic config. formatGold, formatZero and subZeroAndDot share one cleanup step: when a resolved
 * marker occurs past index 0, two resolved patterns are removed as regexes, one after the other.
 */
package com.welrirel.sgl.utils

import com.hz.lib.xutil.common.NumberFormatUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.manager.DynamicConfigManager

object NumberUtil {

    fun formatGold(gold: String): String {
        // Rounds to two decimal places before the cleanup runs.
        var result = NumberFormatUtils.formatDecimal(gold, 2)
        if (result.indexOf(StringResolver.getString("", "")) > 0) {
            result = result.replace((StringResolver.getString("", "")).toRegex(), "")
            result = result.replace((StringResolver.getString("", "")).toRegex(), "")
        }
        return result
    }

    fun isRedMode(): Boolean {
        val config = DynamicConfigManager.getInstance().dynamicConfig

        // A missing config at any level counts as type 0, so the result is false.
        val moneyType = config?.appIn?.moneyShow?.moneyType ?: 0

        return moneyType == 1
    }

    // Converts the amount with the configured cash-out ratio, falling back to 0.01 when it is missing or zero.
    fun formatZero(amount: Int): String {
        var ratio = 0.01f
        val moneyShow = DynamicConfigManager.getInstance().dynamicConfig?.appIn?.moneyShow
        if (moneyShow != null && moneyShow.cashOutRatio != 0.0f) {
            ratio = moneyShow.cashOutRatio
        }
        var result =
            NumberFormatUtils.formatDecimal((amount / (ratio * 10000)).toString(), 2)
        if (result.indexOf(StringResolver.getString("", "")) > 0) {
            result = result.replace((StringResolver.getString("", "")).toRegex(), "")
            result = result.replace((StringResolver.getString("", "")).toRegex(), "")
        }
        return result
    }


    fun subZeroAndDot(s: String): String {
        var s = s
        // If the marker is absent or sits at index 0, the string is returned unchanged.
        if (s.indexOf(StringResolver.getString("", "")) > 0) {
            s = s.replace((StringResolver.getString("", "")).toRegex(), "")
            s = s.replace((StringResolver.getString("", "")).toRegex(), "")
        }
        return s
    }
}
