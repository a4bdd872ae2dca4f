/*
 * Collects device facts for the SDK: CPU ABIs, brand, manufacturer, a cleaned-up model, OS release
 * and API level, tablet screen class, GPS provider state, battery percentage and a last known
 * location. Most members just read Build fields or system configuration. getPhoneBattery also
 * caches its result in AppContextHolder.batteryLevel. getPhoneBattery and getLastKnownLocation
 * catch exceptions and return 0 or null, while getGpsStatus has no try block, so its failures
 * reach the caller.
 */
package com.hz.sdk.core.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.hz.sdk.core.AppContextHolder
import com.welrirel.sgl.StringResolver
import sj.mblog.LogHelper

/**
 * 设备工具类，提供获取设备信息的实用方法。
 */
object DeviceUtils {

    /**
     * On API 21 and above this returns Build.SUPPORTED_ABIS. Below that it returns CPU_ABI,
     * followed by CPU_ABI2 only when CPU_ABI2 is non-empty, so the older path yields one or two
     * entries.
     */
    fun getABIs(): Array<String> {
        val abis: Array<String>
        if (Build.VERSION.SDK_INT >= 21) {
            abis = Build.SUPPORTED_ABIS
        } else {
            val abi2 = Build.CPU_ABI2
            if (!TextUtils.isEmpty(abi2)) {
                abis = arrayOf(Build.CPU_ABI, abi2)
            } else {
                abis = arrayOf(Build.CPU_ABI)
            }
        }
        return abis
    }

    /**
     * 获取设备品牌。
     * 
     * @return 设备品牌名称
     */
    @JvmStatic
    val brand: String
        get() {
            val str = Build.BRAND // 获取设备品牌
            return str
        }

    /**
     * 获取设备GPS状态。
     * 判断GPS定位功能是否已启用。
     * 
     * @param ctx 上下文对象
     * @return GPS是否已启用
     */
    fun getGpsStatus(ctx: Context): Boolean {
        // The cast runs outside any try block, so a service that is not a LocationManager throws
        // ClassCastException to the caller.
        val gps = ctx.getSystemService(StringResolver.decode("", "")) as LocationManager
        return gps.isProviderEnabled(StringResolver.decode("", ""))
    }

    /**
     * 获取设备制造商。
     * 
     * @return 设备制造商名称
     */
    val manufacturer: String
        get() {
            return Build.MANUFACTURER
        }

    /**
     * 获取设备型号。
     * 去除首尾空白后再通过正则表达式进一步处理。
     * 
     * @return 处理后的设备型号字符串
     */
    @JvmStatic
    val model: String
        get() {
            // A null MODEL becomes an empty string, so the regex step below never sees null.
            val model = Build.MODEL ?: ""
            // The trim predicate strips every leading and trailing character at or below the space
            // code point, including control characters. Every match of the decoded pattern is then
            // deleted from what remains.
            val i = Regex(StringResolver.decode("", "")).replace(model.trim { it <= ' ' }, "")
            return i
        }

    /**
     * 获取SDK版本名称。
     * 返回Android系统版本号。
     * 
     * @return 系统版本号
     */
    @JvmStatic
    val sDKVersionName: String
        get() {
            val release = Build.VERSION.RELEASE // 获取Android版本号
            return release
        }

    /**
     * 获取SDK版本代码。
     * 返回Android API级别。
     * 
     * @return API级别
     */
    @JvmStatic
    val sDKVersionCode: Int
        get() {
            val sDKInt = Build.VERSION.SDK_INT // 获取API级别
            return sDKInt
        }

    /**
     * 检查设备是否为平板。
     * 通过屏幕尺寸配置判断设备类型。
     * 
     * @return 如果是平板设备则返回true，手机则返回false
     */
    fun isTablet(): Boolean {
        // 取屏幕尺寸位（低4位），3或更大视为平板
        return Resources.getSystem().configuration.screenLayout and 15 >= 3
    }

    /**
     * 获取设备电池电量。
     * 通过系统广播获取当前电池电量百分比。
     * 
     * @param context 上下文对象
     * @return 电池电量百分比，如果获取失败则返回0
     */
    fun getPhoneBattery(context: Context): Int {
        try {
            val batteryStatus: Intent?
            val level: Int
            val scale: Int
            
            // Passing a null receiver registers nothing. The call only returns the current sticky
            // broadcast for the filter, or null.
            batteryStatus = context.applicationContext.registerReceiver(
                null,
                IntentFilter(StringResolver.decode("", ""))
            )
            
            // With no sticky intent, level 0 and scale 100 make the result 0%.
            if (batteryStatus == null) {
                level = 0
                scale = 100
            } else {
                level = batteryStatus.getIntExtra(StringResolver.decode("", ""), 0)
                scale = batteryStatus.getIntExtra(StringResolver.decode("", ""), 100)
            }

            // Integer division truncates. For example, level 57 with scale 100 gives 57, and level
            // 1 with scale 3 gives 33. A scale of 0 throws ArithmeticException, which the catch
            // below turns into 0.
            val percentage = level * 100 / scale.toInt()
            // 缓存电池电量
            AppContextHolder.batteryLevel = percentage.toString()
            
            // The decoded prefix is concatenated with the percentage before it is logged.
            LogHelper.logMessage(StringResolver.decode("", "") + percentage)
            
            return percentage
        } catch (_: Exception) {
            // On any exception the cache write is skipped, so AppContextHolder.batteryLevel keeps
            // its previous value.
            return 0
        }
    }

    /**
     * 获取最后已知定位。
     * 在没有定位权限时返回null。
     * 
     * @param context 上下文对象
     * @return 最后已知的Location对象，如果获取失败则返回null
     */
    @JvmStatic
    fun getLastKnownLocation(context: Context): Location? {
        try {
            // The method returns null only when both checked permissions are denied. If either one
            // is granted, it carries on.
            if (ContextCompat.checkSelfPermission(context, StringResolver.decode("", "")) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringResolver.decode("", "")) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
            
            val locationManager = context.applicationContext.getSystemService(StringResolver.decode("", "")) as LocationManager
            
            val criteria = Criteria()
            // 设置位置精度为粗略精度
            criteria.setAccuracy(Criteria.ACCURACY_COARSE)
            // 设置不需要海拔信息
            criteria.isAltitudeRequired = false
            // 设置不需要方向信息
            criteria.isBearingRequired = false
            // 允许使用需要付费的服务
            criteria.isCostAllowed = true
            // 设置电池功耗需求为低功耗
            criteria.powerRequirement = Criteria.POWER_LOW
            
            // With enabledOnly set to true, only enabled providers qualify. If none match the
            // criteria, the result is null.
            val provider = locationManager.getBestProvider(criteria, true)
            // 当前线程没有Looper时先准备一个，供位置更新回调使用
            if (Looper.myLooper() == null) {
                // This runs before the provider null check, so the current thread gets a Looper
                // even when the method then returns null.
                Looper.prepare()
            }
            if (provider == null) {
                return null
            }
            // 位置更新的最小时间间隔（毫秒）
            val minTime = 100000L
            // 位置更新的最小距离（米）
            val minDistance = 500f
            
            // 注册位置更新监听器（读到位置后移除）
            val listener = object : LocationListener {
                // 位置改变时的回调（此处不处理）
                override fun onLocationChanged(location: Location) {}

                // Provider状态改变时的回调（此处不处理）
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                // Provider被用户关闭时的回调（此处不处理）
                override fun onProviderDisabled(provider: String) {}

                // Provider被用户开启时的回调（此处不处理）
                override fun onProviderEnabled(provider: String) {}
            }
            // requestLocationUpdates is called without a Looper argument, so it relies on the
            // calling thread's Looper prepared above.
            locationManager.requestLocationUpdates(provider, minTime, minDistance, listener)
            
            // 获取最后已知的位置信息
            val location = locationManager.getLastKnownLocation(provider)
            // The listener is removed right after the cached fix is read, so its callbacks play no
            // part in the returned value.
            locationManager.removeUpdates(listener)
            // getLastKnownLocation may return null when the provider has no cached fix.
            return location
        } catch (e: Exception) {
            e.printStackTrace()
            // A SecurityException, or any other failure from the calls above, ends here as null.
            return null
        }
    }
}
