/*
 * Shows at most one toast and returns false for the first block found. A risk tip from
 * DeviceRiskMgr is checked before the daily ad limit in RiskDeviceHolder, and the result is true
 * only when neither applies.
 */
package com.melsavo.risk.check

import android.text.TextUtils
import android.widget.Toast
import com.melsavo.risk.sdk.bll.DeviceRiskMgr
import com.melsavo.risk.util.RiskDeviceHolder
import com.zaltadex.lib.xutil.AppContext

/**
 * 回到前台时检查：可关掉的风险（ADB、代理、VPN）先提示关掉，再看广告是否已到上限
 * @return true: 可以看广告
 */
object RiskChecker {
    @JvmStatic
    fun check(): Boolean {
        val tips = DeviceRiskMgr.getInstance().checkRiskToast()
        if (!TextUtils.isEmpty(tips)) {
            Toast.makeText(AppContext.getContext(), tips, Toast.LENGTH_SHORT).show()
            return false
        }
        if (RiskDeviceHolder.isAdLimited()) {
            Toast.makeText(AppContext.getContext(), RiskDeviceHolder.getBlockedMessage(), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
