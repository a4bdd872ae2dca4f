/*
 * Describes an ad failure as its own code and message, plus an optional code and message from the
 * ad platform. The companion holds shared preset instances for common failure cases.
 * printStackTrace joins the four fields into one string and returns it rather than printing
 * anything.
 */
package com.melsavo.adcom.bean

import com.welrirel.sgl.StringResolver

class YWAdError(errorCode: String, errorMsg: String) {
    var errorCode: String = errorCode
    var errorMsg: String = errorMsg
    // 平台CODE
    var platformCode: String? = null
    // 平台返回的错误描述
    var platformMSG: String? = null

    /**
     * Runs the primary constructor first, then sets the platform fields; with the primary
     * constructor alone they stay null.
     */
    constructor(errorCode: String, errorMsg: String, platformCode: String?, platformMSG: String?) : this(
        errorCode,
        errorMsg
    ) {
        this.platformCode = platformCode
        this.platformMSG = platformMSG
    }

    /**
     * Concatenates code, message, platform code and platform message in that order, between
     * resolved text pieces; a null platform field appears as the text null.
     */
    fun printStackTrace(): String {
        return StringResolver.resolve("", "") +
                this.errorCode +
                StringResolver.resolve("", "") +
                this.errorMsg +
                StringResolver.resolve("", "") +
                this.platformCode +
                StringResolver.resolve("", "") +
                this.platformMSG + StringResolver.resolve("", "")
    }

    /**
     * Each preset is one shared mutable instance, so assigning a field on it changes it for every
     * caller holding it.
     */
    companion object {
        /**
         * With JvmField, Java reads the preset as a static field; presets without it, such as
         * AD_NOT_LOADED, are reached from Java through Companion getters.
         */
        @JvmField
        var AD_OBJECT_IS_INVALID: YWAdError =
            YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
        @JvmField
        var AD_LOAD_TIMEOUT: YWAdError =
            YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
        @JvmField
        var ACTIVITY_IS_INVALID: YWAdError =
            YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
        @JvmField
        var AD_IS_INVALID: YWAdError = YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")

        var AD_NOT_LOADED: YWAdError = YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
        @JvmField
        var AD_LIST_IS_EMPTY: YWAdError = YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")

        var VOICE_AD_NETWORK_ERROR: YWAdError = YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
        var VOICE_AD_NOT_RECOGNIZED: YWAdError = YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
        var VOICE_AD_PASS_ERROR: YWAdError = YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
        var VOICE_AD_DATA_ERROR: YWAdError = YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")

        var VOICE_AD_COUNT_NOT_MATCH: YWAdError = YWAdError(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", "")
    }
}
