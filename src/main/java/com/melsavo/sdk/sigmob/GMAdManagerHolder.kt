/*
 * Sets up the WindMill ad SDK and keeps a shared flag for whether an ad is showing. init sets up
 * the shared WindMillAd instance at most once, giving it device fields, consent and age settings,
 * then runs the success callback on the main thread after a fixed delay. Other helpers read asset
 * text, read a system settings value, and attach a rule to a placement or to the global custom
 * map.
 */
package com.melsavo.sdk.sigmob

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.hz.sdk.core.device.DeviceParameter
import com.welrirel.sgl.StringResolver
import com.windmill.sdk.WMAdConfig
import com.windmill.sdk.WMCustomController
import com.windmill.sdk.WindMillAd
import com.windmill.sdk.WindMillConsentStatus
import com.windmill.sdk.WindMillUserAgeStatus
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap

object GMAdManagerHolder {

    /**
     * Shared show flag. setAdShow and setAdShowing both write it in the same way.
     */
    @JvmField
    var isAdShow = false

    @JvmStatic
    fun isAdShow(): Boolean = isAdShow

    @JvmStatic
    fun setAdShow(show: Boolean) {
        isAdShow = show
    }

    @JvmStatic
    fun setAdShowing(showing: Boolean) {
        isAdShow = showing
    }

    @JvmStatic
    fun init(
        context: Context,
        appid: String,
        appkey: String,
        onSuccess: () -> Unit = {},
        onFail: () -> Unit = {},
    ) {
        doInit(context, appid)
        // The callback runs 2000 ms later on the main looper without waiting for any SDK result,
        // even when doInit skipped setup.
        Handler(Looper.getMainLooper()).apply {
            postDelayed({
                invokeAfterDelay(onSuccess)
            }, 2000)
        }

    }

    private fun doInit(context: Context, appid: String) {
        // Skips setup when the shared instance exists and reports isInit, so repeat calls do not
        // restart the SDK.
        if (!isInitStatus()) {
            val windMillAd = WindMillAd.sharedAds();
            var headMap = HashMap<String, String>();
            // Both keys come from StringResolver. If they resolve equal, the model value
            // overwrites the IMSI value.
            headMap[StringResolver.resolve("", "")] = DeviceParameter.getImsi2();
            headMap[StringResolver.resolve("", "")] = DeviceParameter.getDeviceModel();
            headMap.let {
                windMillAd?.initCustomMap(it)
            }

            windMillAd?.setDebugEnable(false)
            windMillAd?.isAdult = true
            windMillAd?.isPersonalizedAdvertisingOn = true
            windMillAd?.setIsAgeRestrictedUser(WindMillUserAgeStatus.WindAgeRestrictedStatusNO)

            windMillAd?.setUserGDPRConsentStatus(WindMillConsentStatus.ACCEPT)
            windMillAd?.setLocalStrategyAssetPath(context, StringResolver.resolve("", ""));

            // The SDK reads the OAID through this controller when it needs it.
            windMillAd?.startWithAppId(context, appid, WMAdConfig.Builder()
                    .customController(object : WMCustomController() {
                        override fun getDevOaid(): String? {
                            return DeviceParameter.getDeviceOaid();
                        }
                    })
                    .build())
        }
    }

    fun getAndroidId(context: Context): String? {
        var androidID: String? = null
        try {
            androidID =
                Settings.System.getString(context.contentResolver, StringResolver.resolve("", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return androidID
    }

    private fun invokeAfterDelay(
        onSuccess: () -> Unit,
    ) {
        onSuccess()
    }


    /**
     * The rule is stored under one resolved key in a fresh single-entry map.
     */
    fun initPlacementCustomMap(placementId: String, rule: String) {
        val setKey = StringResolver.resolve("", "")
        try {
            val map = mutableMapOf<String, String>()
            map[setKey] = rule
            // An empty placementId sends the rule to the global custom map instead of a placement.
            if (placementId.isNotEmpty()) {
                WindMillAd.sharedAds()?.initPlacementCustomMap(placementId, map)
            } else {
                WindMillAd.sharedAds()?.initCustomMap(map)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Joins the file's lines with no separators. On an IOException it returns whatever was read so
     * far, possibly nothing. A null fileName throws from the !! and is not caught.
     */
    fun getJson(fileName: String?, context: Context): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets資源管理器
            val assetManager = context.assets
            //通过管理器打开文件並读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            )
            var line: String? = null
//           改行读取
            while ({ line = bf.readLine(); line }() != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var jsonString = stringBuilder.toString()
        return jsonString
    }

    fun isInitStatus(): Boolean {
        val windMillAd: WindMillAd? = WindMillAd.sharedAds()
        // Returns false when sharedAds gives null, so doInit then proceeds without configuring
        // anything.
        return windMillAd != null && windMillAd.isInit
    }


    fun checkAdStatus(context: Context) {
    }

}
