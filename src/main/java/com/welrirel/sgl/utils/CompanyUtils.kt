/*
 * Picks the company name to show: the privacy company name from the dynamic config, used only when
 * the config's company-show flag equals 1 and that name is non-empty, otherwise the fallback from
 * StringResolver.
 */
package com.welrirel.sgl.utils

import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.manager.DynamicConfigManager

/**
 * 获取公司名称
 */
object CompanyUtils {

    /**
     * A config missing at any level counts as flag 0, and any flag other than 1 (for example 2)
     * also returns the fallback.
     */
    fun getCompanyName(): String = if ((DynamicConfigManager.getInstance().dynamicConfig?.getAppIn()?.getPrivacy()?.getCompanyShow()
            ?: 0) == 1
    ){
        val companyName = DynamicConfigManager.getInstance().dynamicConfig?.getAppIn()?.getPrivacy()?.getCompanyName()
        if (!companyName.isNullOrEmpty()) (DynamicConfigManager.getInstance().dynamicConfig?.getAppIn()?.getPrivacy()?.getCompanyName() ?: StringResolver.resolve("", "")) else StringResolver.resolve("", "")
    }else{
        StringResolver.resolve("", "")
    }

}
