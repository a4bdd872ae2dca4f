package com.hz.sdk.core.device

/**
 * The device and user values the ad adapters and the app read, taken from DeviceParameter.
 */
object CoreDeviceApi {
    @JvmStatic
    fun getUserId(): String? = DeviceParameter.getUserId()

    @JvmStatic
    fun getDeviceIdValue(): String = DeviceParameter.getDeviceId()

    @JvmStatic
    fun getAdToken(): String = DeviceParameter.getAppToken()

    @JvmStatic
    fun setMemberId(token: String) {
        DeviceParameter.setMemberId(token)
    }
}
