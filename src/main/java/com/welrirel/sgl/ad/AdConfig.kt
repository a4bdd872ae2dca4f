package com.welrirel.sgl.ad

import com.welrirel.sgl.net.bean.OtherConfig

/**
 * Holds the ad configuration; only the first config passed to [init] is kept.
 */
object AdConfig {

    val FEEDMAX = 50
    val SPLASHMAX = 150

    private var initialized = false

    @JvmStatic
    fun isInitialized() = initialized

    fun init(otherConfig: OtherConfig) {
        if (initialized) {
            return
        }
        initialized = true
        mAdConfigBean = otherConfig
    }


    lateinit var mAdConfigBean: OtherConfig
}
