/*
 * Same four show overloads as HZInterstitial, but the listener setter takes
 * OnHZInterstitialListener rather than the wrapper listener.
 */
package com.melsavo.adcom.api.interstitial

import android.app.Activity
import com.melsavo.adcom.api.base.HZBaseApi

interface HZInterstitialApi : HZBaseApi {

    fun show()

    fun show(activity: Activity)

    fun show(activity: Activity, hzPlaceId: String)

    fun show(hzPlaceId: String)

    fun setListener(listener: OnHZInterstitialListener)

}
