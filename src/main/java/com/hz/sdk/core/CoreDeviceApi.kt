package com.hz.sdk.core

/**
 * Device values the app puts into share links.
 */
object CoreDeviceApi {
    object DeviceParameter {
        @JvmStatic
        fun getDeviceTag(): String = com.hz.sdk.core.device.DeviceParameter.getDeviceId()
    }
}
