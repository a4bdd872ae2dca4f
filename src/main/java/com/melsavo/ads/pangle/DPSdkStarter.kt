/*
 * Starts the DPSdk. init passes the application, a resolved id and a built config to DPSdk.init
 * and then calls start. start asks the SDK to start unless it already reports success, and hands
 * the result to onStart. isStarted only queries the SDK.
 */
package com.melsavo.ads.pangle

import android.app.Application
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.welrirel.sgl.StringResolver

object DPSdkStarter {

    private fun onStart(success: Boolean, msg: String) {
        val tag = StringResolver.resolve("", "")
        val message = StringResolver.resolve(
            "",
            ""
        ) + success +
                StringResolver.resolve(
                    "",
                    ""
                ) + msg
    }

    fun isStarted(): Boolean {
        return DPSdk.isStartSuccess()
    }

    fun init(application: Application) {
        val builder = DPSdkConfig.Builder().debug(true)
        DPSdk.init(
            application,
            StringResolver.resolve("", ""),
            builder.build()
        )
        start()
    }

    fun start() {
        if (DPSdk.isStartSuccess()) return
        DPSdk.start { success, msg ->
            onStart(success, msg)
        }
    }

}
