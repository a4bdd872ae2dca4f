package com.welrirel.sgl.utils

import com.welrirel.sgl.ad.AdConfig
import com.welrirel.sgl.net.bean.OtherConfig

/**
 * Where the screens and ads read the app's configuration (ad unit ids, domains, WeChat keys):
 * the one kept by [AdConfig] since start-up.
 */
object SDKInit {

    @JvmStatic
    val config: OtherConfig
        get() = AdConfig.mAdConfigBean
}
