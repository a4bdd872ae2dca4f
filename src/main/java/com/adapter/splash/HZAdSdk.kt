/*
 * Groups the ad SDK setup and status calls in one singleton that mostly forwards to
 * GMAdManagerHolder. init starts GMAdManagerHolder with the app id and key, then starts
 * AdInitializer straight away. The Pangle adapter waits for a success callback, and both
 * custom-map methods pass cleaned rule strings on to GMAdManagerHolder.
 */
package com.adapter.splash

import android.app.Application
import android.content.Context
import com.melsavo.adcom.AdInitializer
import com.melsavo.ads.pangle.DPSdkStarter as PangleAdapter
import com.melsavo.sdk.sigmob.GMAdManagerHolder
import com.welrirel.sgl.StringResolver

object HZAdSdk {

    val isAdShow: Boolean
        get() = GMAdManagerHolder.isAdShow()

    fun init(application: Application, appid: String, appkey: String) {
        // Pangle is only started from the onSuccess callback, so it runs after GMAdManagerHolder
        // reports success and never if that init fails.
        GMAdManagerHolder.init(application, appid, appkey, onSuccess = {
            PangleAdapter.init(
                application
            )
        })

        AdInitializer.getInstance().init(application)
    }

    // An ad (full screen or dialog) is on screen
    fun isDialogShown(): Boolean = GMAdManagerHolder.isAdShow()

    fun isInitSuccess(): Boolean {
        return GMAdManagerHolder.isInitStatus()
    }

    fun initCustomMap(rule: String?) {
        try {
            if (rule != null) {
                // A null rule does nothing; otherwise the rule is stored under an empty placement
                // id after removing each match of the decoded string, and any exception is
                // swallowed.
                GMAdManagerHolder.initPlacementCustomMap("", rule.replace(StringResolver.decode("", ""), ""))
            }
        } catch (_: Exception) {
        }
    }

    fun checkAdStatus(context: Context){
        GMAdManagerHolder.getAndroidId(context)
    }

    fun initPlacementCustomMap(placementId: String?, rule: String?) {
        try {
            if (placementId != null && rule != null) {
                GMAdManagerHolder.initPlacementCustomMap(placementId, rule.replace(StringResolver.decode("", ""), ""))
            }
        } catch (_: Exception) {
        }
    }
}
