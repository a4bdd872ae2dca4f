/*
 * Keeps one shared HZSplashAd adapter behind a lazily created singleton and forwards loading,
 * listener, extras and show calls to it. onCreate must run first, because every other method does
 * nothing while no adapter exists. A later onCreate keeps the current adapter while isVaild
 * returns true, and otherwise builds a new one.
 */
package com.welrirel.sgl.ad

import android.app.Activity
import android.view.ViewGroup
import com.melsavo.adcom.api.splash.OnHZSplashListener
import com.adapter.splash.HZSplashAd

class SplashAd  {

    companion object {
        private var instance: SplashAd? = null

        /**
         * Returns the same SplashAd on every call after the first, so adapter state carries over
         * between callers.
         */
        fun newInstance(): SplashAd {
            if (instance == null) {
                instance = SplashAd()
            }
            return instance!!
        }
    }

    private var splashAdapter: HZSplashAd? = null

    fun load() {
        // Skips loading when there is no adapter or when isVaild already reports true.
        if (splashAdapter != null && !isLoaded())
            splashAdapter?.load()
    }

    fun setLocalExtra(localMap: Map<String, Any>) {
        splashAdapter?.setLocalExtra(localMap)
    }

    fun show(viewGroup: ViewGroup) {
        splashAdapter?.show(viewGroup)
    }

    /**
     * Returns this so calls can be chained, as in newInstance().onCreate(activity, id).load().
     */
    fun onCreate(activity: Activity, placeId: String, hzPlaceId: String = ""): SplashAd {
        if (splashAdapter == null || splashAdapter?.isVaild() == false) {
            splashAdapter = HZSplashAd(activity, placeId, hzPlaceId)
        }
        return this
    }

    fun destroy() {
        splashAdapter?.destroy()
    }

    fun setListener(listener: OnHZSplashListener) {
        splashAdapter?.setListener(listener)
    }

    fun show(viewGroup: ViewGroup, placeId: String) {
        splashAdapter?.showForPlace(viewGroup, placeId)
    }


    fun show(activity: Activity, viewGroup: ViewGroup, placeId: String) {
        splashAdapter?.loadAndShow(activity, viewGroup, placeId)
    }

    fun isLoaded(): Boolean {
        return splashAdapter?.isVaild() == true
    }

    fun setNetworkRequestInfo(appid: String, adNetworkSlotId: String) {
        splashAdapter?.setNetworkRequestInfo(appid, adNetworkSlotId)
    }

}
