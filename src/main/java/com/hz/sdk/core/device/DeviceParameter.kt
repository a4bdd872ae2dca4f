/*
 * Gathers device, SIM, network, screen and ROM details and reads or stores a few ids and tokens,
 * all from one Kotlin object whose functions mostly hand off to helper utilities. Several getters
 * (getDid2, getIMEI, getDid, getOaid, getImsi1) ask ChannelHelper once and keep a non-empty answer
 * in a private field for later calls. The telephony getters check the phone-state permission first
 * and return an empty string without it. Stored values go through SharedPrefsStore, and the
 * in-memory appToken is shared by setAppKeyValue, setToken, setMemberId, getAppTokenFromSp and
 * getAppToken. The getters near the end are aliases that call the members above.
 */
package com.hz.sdk.core.device

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.hz.sdk.core.AppContextHolder
import com.hz.sdk.core.channel.ChannelHelper
import com.hz.sdk.core.utils.DebugLogger
import com.hz.sdk.core.utils.DeviceIdUtils
import com.hz.sdk.core.utils.DeviceIdUtils2
import com.hz.sdk.core.utils.DeviceUtils
import com.hz.sdk.core.utils.FileUtils2
import com.hz.sdk.core.utils.LocaleUtils
import com.hz.sdk.core.utils.NetworkUtils
import com.hz.sdk.core.utils.PermissionUtils
import com.hz.sdk.core.utils.RomInfo
import com.hz.sdk.core.utils.ScreenUtils
import com.hz.sdk.core.utils.SharedPrefsStore
import com.hz.sdk.core.utils.TelephonyInfo
import com.hz.sdk.core.utils.ValueFormatter
import com.welrirel.sgl.StringResolver
import java.io.File
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.jvm.Synchronized

object DeviceParameter {
    @JvmField
    val TAG = StringResolver.resolve("", "")
    private val DATA_TOKEN_FILE_PATH = StringResolver.resolve("", "")
    private val DATA_TOKEN_FILE_PATH_RELEASE = StringResolver.resolve("", "")

    /**
     * Each cache starts as an empty string, and only a non-empty value counts as cached, so a
     * lookup that found nothing or threw is tried again on the next call.
     */
    private var cachedDeviceId = ""
    private var cachedDid2 = ""
    private var cachedImsi = ""
    private var cachedMac = ""
    private var cachedOaid = ""
    private var cachedSpDeviceId: String? = null
    /**
     * In-memory app token shared by several setters and getters; it stays empty until
     * setAppKeyValue, setToken, setMemberId or getAppTokenFromSp fills it.
     */
    private var appToken = ""
    fun getResolvedValue(): String {
        return StringResolver.resolve("", "")
    }

    fun getDid2(): String {
        // A cached value returns at once, without calling ChannelHelper again.
        if (!TextUtils.isEmpty(cachedDid2)) return cachedDid2
        try {
            val channelValue = ChannelHelper.getChannelExtra(AppContextHolder.getContext())
            if (!TextUtils.isEmpty(channelValue)) {
                cachedDid2 = channelValue
                return cachedDid2
            }
        } catch (e: Throwable) {
        }
        // Reached when the channel value was empty or the lookup threw (silently here), so the
        // cache is still empty and an empty string is returned.
        return cachedDid2
    }

    fun getDeviceIdSource(): String? {
        return DeviceIdUtils2.getDeviceTypeName()
    }
    @Synchronized
    fun getMediaId(): String {
        val value = SharedPrefsStore.getDefault().getString(StringResolver.resolve("", ""), "")
        return value
    }
    // Writes the token to a file on external storage
    @Synchronized
    fun writeDeviceIdFile(token: String?) {
        try {
            // The sub-path under external storage depends on whether the storage permission is
            // granted at the moment of the call.
            val dir = File(Environment.getExternalStorageDirectory(),
                    if (PermissionUtils.isStoragePermissionGranted(AppContextHolder.getContext())) DATA_TOKEN_FILE_PATH else DATA_TOKEN_FILE_PATH_RELEASE)
            // Any exception from building the path or writing is printed and swallowed, so a
            // caller cannot tell whether the file was written.
            FileUtils2.writeToFile(dir, token)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    @JvmStatic
    fun getIMEI(): String? {
        // After the first call that gets past the channel lookup, the cached value is returned
        // without asking ChannelHelper again.
        if (!TextUtils.isEmpty(cachedDeviceId)) return cachedDeviceId

        try {
            val channelId = ChannelHelper.getChannelName(AppContextHolder.getContext())
            if (!TextUtils.isEmpty(channelId)) {
                cachedDeviceId = channelId
                return cachedDeviceId
            }

            // An empty channel name falls back to AppContextHolder's id, and that id is cached
            // too.
            cachedDeviceId = AppContextHolder.getFallbackDeviceId()
            return cachedDeviceId
        } catch (e: Throwable) {
            // When the lookup throws, the fallback id is returned but not cached, so the next call
            // tries the channel lookup again.
            return AppContextHolder.getFallbackDeviceId()
        }
    }
    @JvmStatic
    fun getOsVersionName(): String {
        return DeviceUtils.sDKVersionName
    }
    @JvmStatic
    fun getDeviceOaid(): String? {
        // Logs, then delegates on every call with no caching, unlike getOaid, which reads a
        // ChannelHelper value and caches it.
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        return DeviceIdUtils2.getOaid()
    }

    @Synchronized
    fun setMediaId(mediaId: String?) {
        SharedPrefsStore.getDefault().putString(StringResolver.resolve("", ""), mediaId)
    }
    @JvmStatic
    fun getLocale(context: Context): Locale {
        return LocaleUtils.getLocale(context)
    }
    fun getImsi2(): String {
        try {
            val channelLabel = ChannelHelper.getChannelSource(AppContextHolder.getContext())
            // Nothing is cached here, so every call asks ChannelHelper; an empty result and a
            // thrown error both come back as an empty string.
            if (TextUtils.isEmpty(channelLabel)) return ""
            return channelLabel
        } catch (e: Throwable) {
            e.printStackTrace()
            return ""
        }

    }
    fun getImei1(): String {
        try {
            // Same pattern as getImsi2 with the channel tag: uncached, with an empty string for
            // empty results and for errors.
            val channelTag = ChannelHelper.getChannelTag(AppContextHolder.getContext())
            if (TextUtils.isEmpty(channelTag)) return ""
            return channelTag
        } catch (e: Throwable) {
            e.printStackTrace()
            return ""
        }
    }
    @JvmStatic
    fun getOsApiLevel(): Int {
        return DeviceUtils.sDKVersionCode
    }
    @JvmStatic
    fun getCarrierTypeOrNull(context: Context): Int? {
        // Passes TelephonyInfo's result straight through, so the caller must handle null.
        return TelephonyInfo.getCarrierType(context)
    }
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return ScreenUtils.getScreenHeight(context)
    }
    @JvmStatic
    fun getPlatformType(context: Context): Int {
        return ScreenUtils.getDisplayType(context)
    }
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return ScreenUtils.getScreenWidth(context)
    }
    @JvmStatic
    fun getRomType(): Int? {
        return RomInfo.getInstance().getRomType()
    }

    @JvmStatic
    fun getMeid(context: Context): String? {
        // Without phone-state permission, this returns an empty string before any log or telephony
        // call.
        if (!PermissionUtils.hasPhoneStatePermission(context)) {
            return ""
        }
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        // TelephonyInfo.getMeid is called twice when its first result is non-empty; a null or
        // empty result becomes an empty string.
        return if (!TextUtils.isEmpty(TelephonyInfo.getMeid(context))) TelephonyInfo.getMeid(context) else ""
    }

    @JvmStatic
    fun getWifiBssid(context: Context): String? {
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        return DeviceIdUtils2.getWifiBssid(context)
    }

    fun setAppKeyValue(token: String) {
        // Sets the in-memory token only, with nothing written to preferences; a later setToken
        // with the same value then skips its write.
        appToken = token
    }

    fun setChannelId(channelId: String?) {
        // Writes to a named preference store, not the default store that setMediaId and
        // setTokenInSp use.
        SharedPrefsStore.getNamedInstance(StringResolver.resolve("", "")).putString(StringResolver.resolve("", ""), channelId)
    }
    fun getDid(): String {
        // The value comes from ChannelHelper.getChannelCode but is cached in cachedMac, so this
        // field is tied to getDid and not to getMacAddress.
        if (!TextUtils.isEmpty(cachedMac)) return cachedMac
        try {
            val channelCode = ChannelHelper.getChannelCode(AppContextHolder.getContext())
            if (!TextUtils.isEmpty(channelCode)) {
                cachedMac = channelCode
                return cachedMac
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return cachedMac
    }
    @JvmStatic
    fun getRomName(): String? {
        return RomInfo.getInstance().getRomName()
    }
    @JvmStatic
    fun getCid(): String? {
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        return DeviceIdUtils2.getQueryId()
    }

    fun getTokenTime(): Long {
        // Returns 0 when nothing is stored under the key.
        return SharedPrefsStore.getNamedInstance(StringResolver.resolve("", ""))
                .getLong(StringResolver.resolve("", ""), 0)
    }
    @JvmStatic
    fun getImei2(context: Context): String? {
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        return DeviceIdUtils2.getImei(context)
    }
    fun getDeviceToken(): String? {
        return AppContextHolder.getToken()
    }

    fun setDeviceToken(token: String?) {
        AppContextHolder.setToken(token)
    }
    @JvmStatic
    fun getRealScreenHeight(context: Context): Int {
        return ScreenUtils.getRealScreenHeight(context)
    }

    @JvmStatic
    fun getDeviceBrand(): String {
        return DeviceUtils.brand
    }

    @Synchronized
    fun getTokenFromSp(): String {
        val value = SharedPrefsStore.getDefault().getString(StringResolver.resolve("", ""), "")
        return value
    }

    @JvmStatic
    fun getSimSerialNumber(context: Context): String? {
        val permissionStatus = PermissionUtils.hasPhoneStatePermission(context)
        if (!permissionStatus) {
            return ""
        }
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        // Like getMeid, but for TelephonyInfo.getIccid: no permission, null or empty all give an
        // empty string.
        return if (!TextUtils.isEmpty(TelephonyInfo.getIccid(context))) TelephonyInfo.getIccid(context) else ""
    }
    @JvmStatic
    fun getBuildSerial(): String? {
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        return DeviceIdUtils2.getSerialNumber()
    }

    fun getMToken(): String? {
        // Reads through DeviceIdUtils2 on each call, with no caching here and no link to
        // writeDeviceIdFile in this code.
        return DeviceIdUtils2.readDeviceIdFile()
    }

    @JvmStatic
    fun getIccid(context: Context): String? {
        if (!PermissionUtils.hasPhoneStatePermission(context)) {
            return ""
        }
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        // Unlike getSimSerialNumber, TelephonyInfo's result is returned as is, so null can reach
        // the caller once the permission is granted.
        return TelephonyInfo.getIccid(context)
    }

    // Maps the current network type to its numeric code
    @JvmStatic
    fun getNetworkTypeCode(context: Context): Int {
        // The when has no else branch, so it covers every NetworkType value, and a value added to
        // NetworkType needs its own branch here; for example, TYPE_3 maps to 3.
        return when (NetworkUtils.getNetworkType(context)) {
            NetworkUtils.NetworkType.TYPE_1 -> 1
            NetworkUtils.NetworkType.TYPE_2 -> 2
            NetworkUtils.NetworkType.TYPE_3 -> 3
            NetworkUtils.NetworkType.TYPE_4 -> 4
            NetworkUtils.NetworkType.TYPE_5 -> 5
            NetworkUtils.NetworkType.TYPE_6 -> 6
            NetworkUtils.NetworkType.TYPE_7 -> 7
            NetworkUtils.NetworkType.TYPE_8 -> 8
        }
    }

    @JvmStatic
    fun getAndroidId(context: Context): String? {
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        // The raw value comes from DeviceIdUtils2.getSsid and is then cleaned up in two steps.
        var androidId: String? = DeviceIdUtils2.getSsid(context)
        // A value equal to the resolved sentinel is turned into an empty string, so callers see
        // empty rather than that marker.
        if (StringResolver.resolve("", "") == androidId) {
            androidId = ""
        }
        // TextUtils.isEmpty is true for null, so the !! below only ever runs on a non-null value.
        if (!TextUtils.isEmpty(androidId)) {
            if (androidId!!.startsWith(StringResolver.resolve("", ""))) {
                if (androidId.endsWith(StringResolver.resolve("", ""))) {
                    // substring(1, length - 1) always drops exactly one character at each end,
                    // whatever the markers are; a 7-character value keeps its middle 5.
                    androidId = androidId.substring(1, androidId.length - 1)
                }
            }
        }
        return androidId
    }

    @JvmStatic
    fun getRomVersion(): String {
        val type = RomInfo.getInstance().getRomVersion()
        return type
    }

    @JvmStatic
    fun getScreenDensity(): Float {
        return ScreenUtils.getDensity()
    }


    @JvmStatic
    fun getBuildModel(): String {
        return DeviceUtils.model
    }
    @JvmStatic
    fun getStatusBarHeight(): Int {
        // Unlike the other screen values, this takes no Context.
        return com.hz.sdk.core.utils.StatusBarUtils.getStatusBarHeight()
    }
    fun getGrantedPermissionBits(context: Context): Int {
        return PermissionUtils.getPermissionCode(context)
    }

    fun getOaid(): String {
        // A cached value is returned without calling ChannelHelper again.
        if (!TextUtils.isEmpty(cachedOaid)) return cachedOaid
        try {
            val channelValue = ChannelHelper.getChannelValue(AppContextHolder.getContext())
            if (!TextUtils.isEmpty(channelValue)) {
                // Unlike the other cached getters, there is no early return inside the try;
                // success, empty and failure all reach the final return of the cache.
                cachedOaid = channelValue
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return cachedOaid
    }

    @JvmStatic
    fun getAppSignatureSHA1(context: Context): String? {
        // Without phone-state permission this returns an empty string; otherwise it returns
        // TelephonyInfo.getSimCountry, the same value as getSimCountryIso.
        return if (!PermissionUtils.hasPhoneStatePermission(context)) {
            ""
        } else {
            DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
            TelephonyInfo.getSimCountry(context)
        }
    }
    fun getImsi1(): String {
        // A cached value returns at once; otherwise the channel label is read and cached if
        // non-empty.
        if (!TextUtils.isEmpty(cachedImsi)) return cachedImsi
        try {
            val simNumber = ChannelHelper.getChannelLabel(AppContextHolder.getContext())
            if (!TextUtils.isEmpty(simNumber)) {
                cachedImsi = simNumber
                return cachedImsi
            }
        } catch (e: Throwable) {
            // A thrown lookup returns the cache, which is still empty here, and nothing is
            // printed.
            return cachedImsi
        }

        return cachedImsi
    }
    fun getAppKeyFromSp(): String? {
        return DeviceIdUtils2.loadCachedId()
    }
    fun getNetworkTypeMap(context: Context): Map<String, Int> {
        val networkTypeMap = NetworkUtils.getNetworkTypeMap(context)
        return networkTypeMap
    }

    @JvmStatic
    fun getSimCountryIso(context: Context): String? {
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        return TelephonyInfo.getSimCountry(context)
    }
    fun getPackageIdentifier(context: Context): String? {
        DebugLogger.logVerbose(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        return DeviceIdUtils2.getSafeDeviceId(context)
    }

    fun getBrand(context: Context): String {
        val brand = PermissionUtils.getBrand(context)
        return brand
    }

    @JvmStatic
    fun getSecondImsi(context: Context): String? {
        val permissionStatus = PermissionUtils.hasPhoneStatePermission(context)
        if (!permissionStatus) {
            return ""
        }

        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        // Empty string when the permission is missing or the second IMSI is null or empty; a
        // non-empty value is read twice.
        return if (!TextUtils.isEmpty(TelephonyInfo.getSecondImsi(context))) TelephonyInfo.getSecondImsi(context) else ""
    }

    fun getDeviceIdType(context: Context): String? {
        // The telephony device id from PermissionUtils is passed through ValueFormatter before it
        // is returned.
        return ValueFormatter.formatDeviceValue(PermissionUtils.getTelephonyDeviceId(context))
    }

    @JvmStatic
    fun getSSID(context: Context): String? {
        val ssid = PermissionUtils.getWifiSsidRaw(context)
        return ssid
    }

    fun getFileDeviceIdFlag(context: Context): String? {
        DebugLogger.logVerbose(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
        return DeviceIdUtils2.readStoredDeviceId(context)
    }

    @JvmStatic
    fun getAppTokenFromSp(): String {
        // Loads from the named store only while the in-memory token is empty; if the stored value
        // is also empty, every call reads preferences again.
        if (TextUtils.isEmpty(appToken)) {
            val value = SharedPrefsStore.getNamedInstance(StringResolver.resolve("", ""))
                    .getString(StringResolver.resolve("", ""), "")
            appToken = value
        }
        return appToken
    }
    @JvmStatic
    fun getAppVersionName(context: Context): String {
        return PermissionUtils.getAppVersionName(context)
    }

    @JvmStatic
    fun getDeviceIdOrEmpty(context: Context): String? {
        val permissionStatus = PermissionUtils.hasPhoneStatePermission(context)
        if (!permissionStatus) {
            return ""
        }
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        // The fallback lookup runs twice for a non-empty result; no permission, null or empty all
        // give an empty string.
        return if (!TextUtils.isEmpty(DeviceIdUtils.getDeviceIdWithFallback(context))) DeviceIdUtils.getDeviceIdWithFallback(context) else ""
    }
    @JvmStatic
    fun getMacAddress(context: Context): String? {
        DebugLogger.logVerbose(StringResolver.resolve("", ""), TAG + StringResolver.resolve("", ""))
        return DeviceIdUtils2.getDeviceIdentifier(context)
    }
    @Synchronized
    fun setTokenInSp(key: String?) {
        SharedPrefsStore.getDefault().putString(StringResolver.resolve("", ""), key)
    }
    fun getMemberId(): String? {
        return SharedPrefsStore.getNamedInstance(StringResolver.resolve("", "")).getString(StringResolver.resolve("", ""), "")
    }

    @JvmStatic
    @Synchronized
    fun setToken(token: String) {
        // Empty tokens are ignored, leaving both the stored and the in-memory token unchanged.
        if (!TextUtils.isEmpty(token)) {
            // A token equal to the in-memory one writes nothing, so its stored timestamp is not
            // refreshed.
            if (token == appToken) {
                return
            }

            SharedPrefsStore.getNamedInstance(StringResolver.resolve("", ""))
                    .putString(StringResolver.resolve("", ""), token)
            // Writes the time of this change in milliseconds; getTokenTime reads its long from the
            // same named-store pattern with a default of 0.
            SharedPrefsStore.getNamedInstance(StringResolver.resolve("", ""))
                    .putLong2(StringResolver.resolve("", ""), System.currentTimeMillis())
            // The in-memory token is updated after both writes, so later getAppToken and
            // getAppTokenFromSp calls return it without reading preferences.
            appToken = token
        }
    }

    @Synchronized
    fun setMemberId(token: String) {
        if (!TextUtils.isEmpty(token)) {
            if (token == appToken) {
                return
            }

            SharedPrefsStore.getNamedInstance(StringResolver.resolve("", ""))
                    .putString(StringResolver.resolve("", ""), token)
            SharedPrefsStore.getNamedInstance(StringResolver.resolve("", ""))
                    .putLong2(StringResolver.resolve("", ""), System.currentTimeMillis())
            appToken = token
        }
    }

    fun getAppToken(): String {
        return appToken
    }

    // The ids and values callers read under these names, taken from the members above.
    @JvmStatic
    fun getDeviceId(): String {
        // A null from getIMEI becomes an empty string; getDeviceInfo returns this same value.
        return getIMEI() ?: ""
    }

    @JvmStatic
    fun getDeviceInfo(): String {
        return getDeviceId()
    }

    @JvmStatic
    fun getUserId(): String? {
        return getMemberId()
    }

    @JvmStatic
    fun getAppId(): String {
        // With no context held, this returns an empty string instead of a package name.
        return AppContextHolder.getContext()?.packageName ?: ""
    }

    @JvmStatic
    fun getDeviceModel(): String {
        return getBuildModel()
    }

    @JvmStatic
    fun getDeviceIdentifier(): String? {
        // Returns an empty string when no context is held; otherwise it uses getMacAddress with
        // that context, which logs and reads through DeviceIdUtils2.
        val context = AppContextHolder.getContext() ?: return ""
        return getMacAddress(context)
    }
}
