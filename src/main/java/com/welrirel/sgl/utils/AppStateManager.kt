package com.welrirel.sgl.utils

import com.welrirel.sgl.ad.AdConfig

/**
 * Whether the main screen may show its banner: not for a white-listed (review) account, and not
 * while the app has no ad configuration.
 */
class AppStateManager private constructor() {

    /** The sign-in's white flag (1: white-listed account). */
    var whiteFlag: Int = 0

    fun isReviewMode(): Boolean = whiteFlag == 1

    fun isAdFree(): Boolean = !AdConfig.isInitialized() || AdConfig.mAdConfigBean.ad == null

    companion object {
        private val instance = AppStateManager()

        @JvmStatic
        fun getInstance(): AppStateManager = instance
    }
}
