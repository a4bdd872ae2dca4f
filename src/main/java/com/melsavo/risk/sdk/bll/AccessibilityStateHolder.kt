/*
 * Keeps one shared city name and postal code, taken from the newest last-known location through a
 * Geocoder lookup, and matches them against a city list. The flag acts as the cache switch:
 * checkCityCode reads the location again only while it is false, readCity sets it true only after
 * a full success, and setAccessibilityState(false) forces a new read on the next check.
 */
package com.melsavo.risk.sdk.bll

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.zaltadex.lib.xutil.AppContext
import java.util.Locale

/**
 * 设备当前所在城市（取最近一次定位）
 */
class AccessibilityStateHolder private constructor() {

    // 已取到的城市是否还有效，每轮策略请求后置为 false 重新读取
    private var accessibilityState = false

    var cityName: String = ""
        private set

    var cityCode: String = ""
        private set

    fun setAccessibilityState(state: Boolean) {
        accessibilityState = state
    }

    /**
     * 当前城市是否在风控城市列表里
     */
    fun checkCityCode(city: List<String>): Boolean {
        if (!accessibilityState) {
            readCity(AppContext.getContext())
        }
        // An entry may be a city name or a postal code, and empty values never match. With the
        // list ["Hangzhou", "310000"], either a locality of Hangzhou or a postal code of 310000 is
        // a hit.
        return (cityName.isNotEmpty() && city.contains(cityName)) || (cityCode.isNotEmpty() && city.contains(cityCode))
    }

    @SuppressLint("MissingPermission")
    private fun readCity(context: Context) {
        try {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
            var location: Location? = null
            for (provider in lm.getProviders(true)) {
                // Providers with no cached fix are skipped; among the rest, the fix with the
                // largest time, the newest, is kept.
                val last = lm.getLastKnownLocation(provider) ?: continue
                if (location == null || last.time > location.time) location = last
            }
            if (location == null) return
            val address = Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull() ?: return
            // Falls back from locality to subAdminArea; on any exception or early return, the
            // earlier values stay in place.
            cityName = address.locality ?: address.subAdminArea ?: ""
            cityCode = address.postalCode ?: ""
            accessibilityState = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val instance = AccessibilityStateHolder()

        @JvmStatic
        fun getInstance(): AccessibilityStateHolder {
            return instance
        }
    }
}
