/*
 * At the end of a risk config update, RiskConfigManager calls onFinally, which initializes the ad
 * SDK's custom map from RiskDeviceHolder.riskRootFile and logs that path.
 */
package com.welrirel.sgl.mvp.ui.activity

import com.adapter.splash.HZAdSdk
import com.melsavo.risk.net.manager.RiskConfigManager
import com.melsavo.risk.util.RiskDeviceHolder
import com.welrirel.sgl.StringResolver
import sj.mblog.LogHelper

class RMainActivityRiskUpdateListener : RiskConfigManager.UpdateListener {
    override fun onFinally() {
        HZAdSdk.initCustomMap(RiskDeviceHolder.riskRootFile)
        LogHelper.logInfo(StringResolver.decode("", "") + RiskDeviceHolder.riskRootFile)
    }

}
