/*
 * Interstitial contract on HZBaseApi with show overloads for every mix of optional Activity and
 * hzPlaceId, plus a setter for OnHZInterstitialWarpperListener.
 */
package com.melsavo.adcom.api.interstitial

import android.app.Activity
import com.melsavo.adcom.api.base.HZBaseApi
import com.melsavo.adcom.warpper.OnHZInterstitialWarpperListener

interface HZInterstitial: HZBaseApi {

    fun show()

    fun show(activity: Activity)

    fun show(activity: Activity, hzPlaceId: String)

    fun show(hzPlaceId: String)

    fun setListener(listener: OnHZInterstitialWarpperListener)
}
