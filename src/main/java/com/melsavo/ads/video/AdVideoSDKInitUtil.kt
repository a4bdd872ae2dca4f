/*
 * Initializes the Kwad ad SDK at most once per process and returns its load manager. initSDK
 * checks a volatile flag and a non-empty key, builds an SdkConfig from the key, the app name and a
 * custom controller, and routes the SDK's init callback to the caller's onSuccess or onFail
 * lambdas. getLoadManager runs initSDK first if the flag is unset.
 */
package com.melsavo.ads.video

import android.content.Context
import com.melsavo.sdk.sigmob.SigmobUtil
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.SdkConfig
import com.welrirel.sgl.StringResolver

object AdVideoSDKInitUtil {

    private val APP_KEY = StringResolver.resolve(
        "",
        ""
    )
    private val APP_WB_KEY = StringResolver.resolve(
        "",
        ""
    )
    private val TAG = StringResolver.resolve(
        "",
        ""
    )


    /**
     * The flag is set as soon as init starts, not when it succeeds, so a failed init is never
     * retried. Volatile makes the write visible to other threads.
     */
    @Volatile
    private var sHasInit: Boolean = false

    fun initSDK(
        context: Context,
        key: String,
        onSuccess: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        // With an empty key, nothing runs and neither callback fires. The flag stays false, so a
        // later call with a non-empty key can still initialize.
        if (!sHasInit && key.isNotEmpty()) {
            sHasInit = true
            val startTime = System.currentTimeMillis()
            // Only the application context is passed to the SDK, which outlives any single
            // activity.
            KsAdSDK.init(
                context.applicationContext, SdkConfig.Builder()
                    .appId(key)
                    .appName(SigmobUtil.getAppName(context))
                    .nightThemeStyleAssetsFileName(
                        StringResolver.resolve(
                            "",
                            ""
                        )
                    )
                    .showNotification(true)
                    .customController(VideoCustomController.getInstance())
                    .debug(false)
                    .setInitCallback(object : KsInitCallback {
                        // The error code and message are not passed on, because the caller's
                        // onFail takes no arguments.
                        override fun onFail(code: Int, msg: String) {
                            val tag =
                                StringResolver.resolve("", "")
                            val message = StringResolver.resolve(
                                "",
                                ""
                            ) + code +
                                    StringResolver.resolve(
                                        "",
                                        ""
                                    ) + msg
                            onFail.invoke()
                        }

                        override fun onSuccess() {
                            val tag = StringResolver.resolve("", "")
                            val message = StringResolver.resolve("", "")
                            onSuccess.invoke()
                        }

                    })
                    .build()
            )
            val message = StringResolver.resolve("", "") +
                    (System.currentTimeMillis() - startTime)
        }
    }

    /**
     * If the key is empty and init has not run, the !! throws a NullPointerException whenever the
     * SDK returns a null manager.
     */
    fun getLoadManager(context: Context, key: String): KsLoadManager {
        if (!sHasInit) {
            initSDK(context, key)
        }
        return KsAdSDK.getLoadManager()!!
    }

}
