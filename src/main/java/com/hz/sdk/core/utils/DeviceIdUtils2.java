/*
 * Gathers device identifiers from several sources and chooses one through fallback chains that
 * depend on the Android API level. Each source getter checks the global deviceInfoEnabled switch
 * and, for most sources, a runtime permission or PermissionUtils.canCollectIds. Where one of these
 * checks fails it returns an empty string, and it drops values listed in blacklist or
 * invalidImeis. getDeviceIdentity walks the chain, records the winning source in the static
 * deviceType and falls back to a random UUID; getSafeDeviceId passes that result through
 * IdFormatter. A chosen id lives in cachedDeviceId and in the preference store under cacheKey,
 * while the OAID and the query id sit in static fields that asynchronous callbacks can fill later.
 */
package com.hz.sdk.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.hz.sdk.core.AppContextHolder;
import com.hz.sdk.core.task.TaskManager;
import com.welrirel.sgl.StringDecoder;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import sj.mblog.LogHelper;

public class DeviceIdUtils2 {

    /**
     * Written only by getDeviceIdentity, once per successful branch or by the random fallback. It
     * stays null until that method has run, so getDeviceTypeName must not be called before it.
     */
    public static DeviceTypeEnum deviceType;
    public static final String TAG= StringDecoder.decode("","");
    public static final String appId = StringDecoder.decode("","");
    public  static final String cacheKey = StringDecoder.decode("","");
    public static final String unknownValue = StringDecoder.decode("","");
    public static final String invalidId = StringDecoder.decode("","");
    public static final String nullValue = StringDecoder.decode("","");
    public static final String unknownSerial = StringDecoder.decode("","");

    /**
     * Values getImei refuses to return even when the telephony service reports them as non-empty.
     */
    public static final List<String> invalidImeis = Arrays.asList(
            StringDecoder.decode("",""),
            StringDecoder.decode("","")
    );
    /**
     * Placeholder values refused as MAC addresses by getMacAddress and getMacFromInterfaces, and
     * as serials by getSerialFromFiles.
     */
    public static final List<String> blacklist = Arrays.asList(
            StringDecoder.decode("",""),
            StringDecoder.decode("","")
    );

    /**
     * Memory copy of the id stored under cacheKey. Empty means not loaded yet. setCachedDeviceId
     * fills it directly, and getDeviceId fills it lazily from the store.
     */
    public static String cachedDeviceId = "";
    /**
     * Filled only through cacheQueryId, normally from a callback that runs after getQueryId has
     * already returned. It therefore stays empty until the first callback delivers a valid id.
     */
    private static String  cachedQueryId = "";
    /**
     * Holds the last accepted OAID. getOaid returns it before any consent check once it is
     * non-empty.
     */
    private static String cachedOaid = "";

    /**
     * Serves the memory copy first. Otherwise it loads the stored value into cachedDeviceId. An
     * empty stored value is returned as "" and leaves the memory copy empty, so the next call
     * reads the store again.
     */
    public static String getDeviceId() {
        synchronized (DeviceIdUtils2.class) {
            if (!TextUtils.isEmpty(cachedDeviceId)) {
                return cachedDeviceId;
            }
            cachedDeviceId = PreferenceStore.getDefault().getStringOrEmpty(cacheKey);
            if (!TextUtils.isEmpty(cachedDeviceId)) {
                return cachedDeviceId;
            }
            return "";
        }
    }

    /**
     * Reads the preference store directly on every call, bypassing and never updating
     * cachedDeviceId. Both branches return persistedId, so an empty stored value comes back
     * unchanged.
     */
    public static String readStoredDeviceId(Context context) {
        synchronized (DeviceIdUtils2.class) {
            String persistedId = PreferenceStore.getDefault().getStringOrEmpty(cacheKey);
            if (!TextUtils.isEmpty(persistedId)) {
                return persistedId;
            }
            return persistedId;
        }
    }

    /**
     * The write runs on the task pool, not on the calling thread. The class lock only covers
     * scheduling the task, so two quick calls may finish their writes in either order. The file is
     * created under the external storage root with the given name.
     */
    public static void persistDeviceId(String fileName, final String value) {
        synchronized (DeviceIdUtils2.class) {
            TaskManager.getInstance().runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    PreferenceStore.getDefault().putString(StringDecoder.decode(
                            "", ""), value);
                    try {
                        // A failed file write, for example without storage access, is printed and
                        // ignored. The preference value written just before stays in place.
                        FileUtils2.writeText(new File(Environment.getExternalStorageDirectory(), fileName), value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Reads the file named appId under the external storage root. Returns null, not "", when
     * storage access is missing or the read fails.
     */
    public static String readDeviceIdFile() {
        synchronized (DeviceIdUtils2.class) {
            return readExternalFile(appId);
        }
    }

    /**
     * Unlike the identifier getters, this returns null on missing permission or on any exception,
     * so callers must null-check the result.
     */
    public static String readExternalFile(String fileName) {
        try {
            if (!hasStoragePermission(com.hz.sdk.core.AppContextHolder.getContext())) {
                return null;
            }
            File file = new File(Environment.getExternalStorageDirectory(), fileName);
            return FileUtils2.readText(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean hasStoragePermission(Context context) {
        // Both checks must return 0, which is PackageManager.PERMISSION_GRANTED. One denied
        // permission makes the pair false before the Android 11 check below.
        boolean hasPermission =
                (ContextCompat.checkSelfPermission(context, StringDecoder.decode("","")) == 0)
                        && (ContextCompat.checkSelfPermission(context, StringDecoder.decode("","")) == 0);

        // On Android 11+ all-files access also counts when the storage permissions are missing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return hasPermission || Environment.isExternalStorageManager();
        }
        return hasPermission;
    }

    /**
     * A null context or a disabled switch returns "" at once. A value already held in
     * DeviceInfo.androidId is then returned without the canCollectIds gate, and only a fresh
     * lookup requires it. The fresh value is not written back into DeviceInfo.androidId here.
     */
    public static String getAndroidId(Context context) {
        DebugLogger.logVerbose(StringDecoder.decode("",""), StringDecoder.decode("","") + DeviceInfo.androidId);

        if (context == null || !com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }

        if (!TextUtils.isEmpty(DeviceInfo.androidId)) {
            return DeviceInfo.androidId;
        }

        if (!PermissionUtils.canCollectIds(context)) {
            return "";
        }

        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode("",""));
            // The secure setting can report unknownValue instead of a real id, so that value is
            // mapped to empty before the warning check.
            if (android.text.TextUtils.equals(unknownValue, androidId)) {
                androidId = "";
            }
        } catch (Exception e) {
            // On an exception androidId keeps whatever was assigned before the throw, normally "",
            // and the method goes on to return it.
            DebugLogger.logVerbose(TAG, StringDecoder.decode("","") + androidId);
        }

        if (TextUtils.isEmpty(androidId)) {
            DebugLogger.logWarn(TAG, StringDecoder.decode("",""));
        }

        if (unknownValue.equals(androidId)) {
            return "";
        }
        return androidId;
    }

    /**
     * The permission test runs before the null-context test. Because hasPermission returns false
     * for a null context, a null context returns "" without reaching the warning below.
     */
    public static String getSsid(Context context) {
        DebugLogger.logVerbose(StringDecoder.decode("",""), StringDecoder.decode("",""));

        if (!hasPermission(context, StringDecoder.decode("",""))) {
            return "";
        }
        if (!com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }
        if (context == null) {
            DebugLogger.logWarn(TAG, StringDecoder.decode("",""));
            return "";
        }

        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode("",""));
            // The same permission is checked again after the service lookup, so a revocation in
            // between still yields "".
            if (!hasPermission(context, StringDecoder.decode("",""))) {
                DebugLogger.logWarn(TAG, StringDecoder.decode("",""));
                return "";
            }

            if (wifiManager == null) {
                DebugLogger.logWarn(TAG, StringDecoder.decode("",""));
                return "";
            }

            // A null connection info would throw here, and the Throwable handler below turns that
            // into "". Android reports a UTF-8 SSID wrapped in double quotes, and it is returned
            // as reported.
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            DebugLogger.logVerbose(TAG, StringDecoder.decode("","") + wifiInfo.getSSID());
            return wifiInfo.getSSID();
        } catch (Throwable e) {
            DebugLogger.logWarn(TAG, StringDecoder.decode("","") + e.toString());
            return "";
        }
    }

    /**
     * Uses the same gating and double permission check as getSsid. The BSSID is returned without
     * any blacklist filtering. WifiInfo.getBSSID can return null when no network is associated, so
     * callers may receive null as well as "".
     */
    public static String getWifiBssid(Context context) {
        DebugLogger.logVerbose(StringDecoder.decode("",""), StringDecoder.decode("",""));

        if (!hasPermission(context, StringDecoder.decode("",""))) {
            return "";
        }
        if (!com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }
        if (context == null) {
            DebugLogger.logWarn(TAG, StringDecoder.decode("",""));
            return "";
        }

        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode("",""));
            if (!hasPermission(context, StringDecoder.decode("",""))) {
                DebugLogger.logWarn(TAG, StringDecoder.decode("",""));
                return "";
            }

            if (wifiManager == null) {
                DebugLogger.logWarn(TAG, StringDecoder.decode("",""));
                return "";
            }

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            DebugLogger.logVerbose(TAG, StringDecoder.decode("","") + wifiInfo.getBSSID());
            return wifiInfo.getBSSID();
        } catch (Throwable e) {
            DebugLogger.logWarn(TAG, StringDecoder.decode("","") + e.toString());
            return "";
        }
    }

    /**
     * On API 23 and above, checkSelfPermission is invoked through reflection on a class resolved
     * by name. Any lookup, invoke or unboxing failure counts as not granted. Below 23 the
     * PackageManager is asked about this app's own package name.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        boolean isGranted = false;
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class<?> contextClass = Class.forName(StringDecoder.decode("",""));
                Method checkSelfPermissionMethod = contextClass.getMethod(StringDecoder.decode("",""), String.class);
                // A null result from invoke would fail on unboxing, and the catch below then
                // reports false.
                int result = ((Integer) checkSelfPermissionMethod.invoke(context, permission)).intValue();
                isGranted = (result == PackageManager.PERMISSION_GRANTED);
            } catch (Throwable e) {
                isGranted = false;
            }
        } else {
            isGranted = context.getPackageManager().checkPermission(permission, context.getPackageName())
                    == PackageManager.PERMISSION_GRANTED;
        }
        return isGranted;
    }

    /**
     * Returns the Wi-Fi MAC only when it is non-empty and absent from blacklist. A missing
     * WifiManager and a rejected value both end in the same warning and "".
     */
    public static String getMacAddress(Context context) {
        DebugLogger.logVerbose(StringDecoder.decode("",""), StringDecoder.decode("",""));
        if (!hasPermission(context, StringDecoder.decode("",""))) {
            return "";
        }
        if (!com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }
        if (context == null) {
            DebugLogger.logWarn(TAG, StringDecoder.decode("",""));
            return "";
        }
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode("",""));
            if (!hasPermission(context, StringDecoder.decode("",""))) {
                DebugLogger.logWarn(TAG, StringDecoder.decode("",""));
                return "";
            }
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                DebugLogger.logVerbose(TAG, StringDecoder.decode("","") + wifiInfo.getMacAddress());
                String macAddress = wifiInfo.getMacAddress();
                if (!TextUtils.isEmpty(macAddress) && !blacklist.contains(macAddress)) {
                    return macAddress;
                }
            }
            DebugLogger.logWarn(TAG, StringDecoder.decode("",""));
            return "";
        } catch (Throwable e) {
            DebugLogger.logWarn(TAG, StringDecoder.decode("","") + e.toString());
            return "";
        }
    }

    /**
     * Walks every network interface looking for either of two names. The first matching interface
     * with no hardware address ends the search with "", even if another matching interface
     * follows. A blacklisted formatted address instead lets the loop continue to later interfaces.
     */
    public static String getMacFromInterfaces() {
        DebugLogger.logVerbose(StringDecoder.decode("",""), StringDecoder.decode("",""));
        if (!hasPermission(com.hz.sdk.core.AppContextHolder.getContext(), StringDecoder.decode("",""))) {
            return "";
        }
        if (!com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (StringDecoder.decode("","").equals(networkInterface.getName())
                        || StringDecoder.decode("","").equals(networkInterface.getName())) {
                    byte[] mac = networkInterface.getHardwareAddress();
                    if (mac == null || mac.length == 0) {
                        return "";
                    }
                    // Each byte is formatted with the decoded pattern and appended. For a six-byte
                    // address, six pieces are appended and then the last character of the whole
                    // string is removed before lowercasing.
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        sb.append(String.format(StringDecoder.decode("",""), b));
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    String mac2 = sb.toString().toLowerCase(Locale.getDefault());
                    DebugLogger.logVerbose(TAG, StringDecoder.decode("","") + mac2);
                    if (!TextUtils.isEmpty(mac2) && !blacklist.contains(mac2)) {
                        return mac2;
                    }
                }
            }
        } catch (Throwable e) {
        }
        // Reached when no interface matched, when every match was blacklisted, or when enumeration
        // threw, because the catch above swallows everything.
        return "";
    }

    /**
     * Returns the first line, or null when the file is missing, empty or unreadable. The
     * permission and switch gates return "" instead, and callers treat both results as empty via
     * TextUtils.isEmpty.
     */
    private static String readFirstLine(String filePath) {
        DebugLogger.logVerbose(StringDecoder.decode("",""), StringDecoder.decode("",""));
        if (!hasPermission(com.hz.sdk.core.AppContextHolder.getContext(), StringDecoder.decode("",""))) {
            return "";
        }
        if (!com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }
        FileReader fR = null;
        BufferedReader bR = null;
        String line = null;
        try {
            fR = new FileReader(filePath);
            bR = new BufferedReader(fR, 1024);
            line = bR.readLine();
        } catch (Throwable e) {
        } finally {
            // If the FileReader constructor threw, both readers are still null. Each close then
            // throws a NullPointerException, which is swallowed, so the method still returns the
            // null line.
            try {
                fR.close();
            } catch (Throwable e) {
            }
            try {
                bR.close();
            } catch (Throwable e) {
            }
        }
        return line;
    }

    /**
     * Tries three file paths in order and returns the first line that is non-empty and not
     * blacklisted. A null or rejected line moves on to the next path. When all three fail, the
     * result is "".
     */
    public static String getSerialFromFiles() {
        DebugLogger.logVerbose(StringDecoder.decode("",""), StringDecoder.decode("",""));
        if (!hasPermission(com.hz.sdk.core.AppContextHolder.getContext(), StringDecoder.decode("",""))) {
            return "";
        }
        if (!com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }
        try {
            String[] deviceIDFiles = {StringDecoder.decode("",""), StringDecoder.decode("",""),StringDecoder.decode("","")};
            // A byte counter is enough because the array has three entries.
            for (byte i = 0; i < deviceIDFiles.length; i = (byte) (i + 1)) {
                try {
                    String serial = readFirstLine(deviceIDFiles[i]);
                    if (!TextUtils.isEmpty(serial) && !blacklist.contains(serial)) {
                        return serial;
                    }
                } catch (Throwable e) {
                    DebugLogger.logDebugDetail(TAG, StringDecoder.decode("",""), e);
                }
            }
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * On API 26 and above, the serial comes from a reflective no-argument call. The class object
     * is passed as the receiver, which Java ignores when the method is static. Any failure,
     * including a non-String result that fails the cast, leaves serial as "". Older releases read
     * Build.SERIAL directly.
     */
    public static String getSerialNumber() {
        DebugLogger.logVerbose(StringDecoder.decode("",""), StringDecoder.decode("",""));
        if (!hasPermission(com.hz.sdk.core.AppContextHolder.getContext(), StringDecoder.decode("",""))) {
            return "";
        }
        if (!com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }
        String serial = "";
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                Class<?> cl = Class.forName(StringDecoder.decode("",""));
                Method m = cl.getMethod(StringDecoder.decode("",""));
                serial = (String) m.invoke(cl);
            } catch (Throwable e) {
            }
        } else {
            serial = Build.SERIAL;
        }
        // A reported unknownSerial placeholder becomes "", so the later equality check cannot
        // match and the method returns "".
        if (TextUtils.equals(unknownSerial, serial)) {
            serial = "";
        }
        DebugLogger.logVerbose(TAG, StringDecoder.decode("","") + serial);
        if (unknownSerial.equals(serial)) {
            return "";
        }
        return serial;
    }

    /**
     * Dereferences deviceType, so it only works after getDeviceIdentity has returned at least
     * once.
     */
    public static String getDeviceTypeName() {
        return deviceType.getTypeName();
    }

    /**
     * Unlike the other getters, this checks the switch before logging. A null context fails
     * hasPermission first and so returns "" at that point.
     */
    public static String getImei(Context context) {
        if (!com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }
        DebugLogger.logVerbose(StringDecoder.decode("",""), StringDecoder.decode("",""));
        if (!hasPermission(context, StringDecoder.decode("",""))) {
            return "";
        }
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode("",""));
        String imei = "";
        if (tm != null) {
            try {
                // On newer Android releases this call can throw a SecurityException for ordinary
                // apps. The catch logs it and leaves imei as "", so the method returns "".
                imei = tm.getDeviceId();
                DebugLogger.logVerbose(TAG, StringDecoder.decode("","") + imei);
            } catch (Throwable e) {
                DebugLogger.logDebugDetail(TAG, StringDecoder.decode("",""), e);
            }
        }
        if (!TextUtils.isEmpty(imei) && !invalidImeis.contains(imei)) {
            return imei;
        }
        return "";
    }

    /**
     * A cached value is returned before the consent and switch checks. Otherwise it starts an
     * asynchronous lookup through UMConfigure.getOaid, then performs a synchronous lookup through
     * DeviceIdentifier.getOAID. The synchronous value is usually what the first call returns, and
     * the callback may replace it later.
     */
    public static String getOaid() {
        DebugLogger.logVerbose(StringDecoder.decode("",""), StringDecoder.decode("",""));
        if (!TextUtils.isEmpty(cachedOaid)) {
            return cachedOaid;
        }
        if (!PermissionUtils.canCollectIds(com.hz.sdk.core.AppContextHolder.getContext())) {
            return "";
        }
        if (!com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }
        try {
            if (TextUtils.isEmpty(cachedOaid) || isInvalidId(cachedOaid)) {
                UMConfigure.getOaid(com.hz.sdk.core.AppContextHolder.getContext(), new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String oaId) {
                        LogHelper.log(StringDecoder.decode("","") + oaId);
                        if (oaId != null && !oaId.isEmpty()) {
                            // This runs whenever the library answers, possibly after the
                            // synchronous lookup below has already filled the cache. Any non-empty
                            // answer overwrites it without an isInvalidId check and is mirrored
                            // into DeviceInfo.oaid.
                            cachedOaid = oaId;
                            DeviceInfo.oaid = getCachedOaid();
                        }
                    }
                });
            }
            if (TextUtils.isEmpty(cachedOaid) || isInvalidId(cachedOaid)) {
                cachedOaid = com.github.gzuliyujiang.oaid.DeviceIdentifier.getOAID(com.hz.sdk.core.AppContextHolder.getContext());
                DeviceInfo.oaid = cachedOaid;
            }
            // A value that isInvalidId rejects is cleared rather than returned. The cache becomes
            // empty, so the next call repeats both lookups.
            if (isInvalidId(cachedOaid)) {
                cachedOaid = "";
            }
            return cachedOaid;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses only MAC and serial sources, never sets deviceType and has no random fallback, so it
     * can return "". API 29 and up tries the interface MAC, then the Wi-Fi MAC. Below 23 only the
     * Wi-Fi MAC is tried. API 23 adds the serial files between the two MAC sources. API 24 through
     * 28 use the same order as 29.
     */
    public static String getDeviceIdentifier(Context context) {
        String deviceId = "";
        if (context == null || !com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return deviceId;
        }
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                deviceId = getMacFromInterfaces();
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
                deviceId = getMacAddress(context);
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                deviceId = getMacAddress(context);
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                deviceId = getMacFromInterfaces();
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
                deviceId = getSerialFromFiles();
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
                deviceId = getMacAddress(context);
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
            } else {
                deviceId = getMacFromInterfaces();
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
                deviceId = getMacAddress(context);
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
            }
        } catch (Exception e) {
            DebugLogger.logWarn(TAG, e.getMessage());
        }
        return deviceId;
    }


    // Tries the identifier sources in an API-level dependent order and falls back to a random UUID.
    public static String getDeviceIdentity(Context context) {
        // From Android Q the order is OAID, Android ID, serial, interface MAC, Wi-Fi MAC. Below Q,
        // IMEI comes first, then a level-specific order. Every successful branch sets deviceType
        // to match its source before returning.
        if (!com.hz.sdk.core.AppContextHolder.deviceInfoEnabled) {
            return "";
        }
        String identifier = "";
        if (context == null) {
            return "";
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                identifier = getOaid();
                if (!TextUtils.isEmpty(identifier)) {
                    deviceType = DeviceTypeEnum.OAID;
                    return identifier;
                }
                identifier = getAndroidId(context);
                if (!TextUtils.isEmpty(identifier)) {
                    deviceType = DeviceTypeEnum.ANDROID_ID;
                    return identifier;
                }
                identifier = getSerialNumber();
                if (!TextUtils.isEmpty(identifier)) {
                    deviceType = DeviceTypeEnum.SERIAL;
                    return identifier;
                }
                identifier = getMacFromInterfaces();
                if (!TextUtils.isEmpty(identifier)) {
                    deviceType = DeviceTypeEnum.MAC;
                    return identifier;
                }
                identifier = getMacAddress(context);
                if (!TextUtils.isEmpty(identifier)) {
                    deviceType = DeviceTypeEnum.MAC;
                    return identifier;
                }
            } else {
                identifier = getImei(context);
                if (!TextUtils.isEmpty(identifier)) {
                    deviceType = DeviceTypeEnum.IMEI;
                    return identifier;
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    identifier = getMacAddress(context);
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.MAC;
                        return identifier;
                    }
                    identifier = getAndroidId(context);
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.ANDROID_ID;
                        return identifier;
                    }
                    identifier = getSerialNumber();
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.SERIAL;
                        return identifier;
                    }
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                    identifier = getMacFromInterfaces();
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.MAC;
                        return identifier;
                    }
                    identifier = getSerialFromFiles();
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.MAC;
                        return identifier;
                    }
                    identifier = getMacAddress(context);
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.MAC;
                        return identifier;
                    }
                    identifier = getAndroidId(context);
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.ANDROID_ID;
                        return identifier;
                    }
                    identifier = getSerialNumber();
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.SERIAL;
                        return identifier;
                    }
                } else {
                    identifier = getSerialNumber();
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.SERIAL;
                        return identifier;
                    }
                    identifier = getAndroidId(context);
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.ANDROID_ID;
                        return identifier;
                    }
                    identifier = getMacFromInterfaces();
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.MAC;
                        return identifier;
                    }
                    identifier = getMacAddress(context);
                    if (!TextUtils.isEmpty(identifier)) {
                        deviceType = DeviceTypeEnum.MAC;
                        return identifier;
                    }
                }
            }
        } catch (Exception e) {
            // An exception from any source skips all remaining sources and goes straight to the
            // random fallback below.
            DebugLogger.logWarn(TAG, e.getMessage());
        }
        // Each call produces a new random value with the decoded pattern removed. Nothing here
        // persists it, so a stable id needs a separate store such as setCachedDeviceId.
        identifier = UUID.randomUUID().toString().replaceAll(StringDecoder.decode("",""), "");
        deviceType = DeviceTypeEnum.RANDOM;
        return identifier;
    }

    /**
     * When the switch is off or the context is null, getDeviceIdentity returns "", and that empty
     * value is what gets formatted.
     */
    public static String getSafeDeviceId(Context context) {
        String rawId = getDeviceIdentity(context);
        return com.hz.sdk.core.utils.IdFormatter.format(rawId);
    }

    /**
     * Read by the OAID callback to mirror the freshly cached value into DeviceInfo.oaid.
     */
    static String getCachedOaid() {
        return cachedOaid;
    }

    /**
     * Updates memory and the preference store on the calling thread, unlike persistDeviceId. It
     * does not take the class lock that getDeviceId holds.
     */
    public static void setCachedDeviceId(String cachedDeviceId) {
        DeviceIdUtils2.cachedDeviceId = cachedDeviceId;
        PreferenceStore.getDefault().putString(cacheKey, cachedDeviceId);
    }

    /**
     * Reads the store only and leaves cachedDeviceId untouched, so a later getDeviceId may still
     * reload it.
     */
    public static String loadCachedId() {
        return PreferenceStore.getDefault().getStringOrEmpty(cacheKey);
    }

    /**
     * Returns the current cache immediately. While the cache is empty, every call issues another
     * request, and results arrive only through cacheQueryId. The first call therefore returns "".
     */
    public static String getQueryId() {
        if (!AppContextHolder.deviceInfoEnabled) {
            return "";
        }
        if (TextUtils.isEmpty(cachedQueryId)) {
            // The query id request is always issued from the main thread.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Main.getQueryID(com.hz.sdk.core.AppContextHolder.appContext,
                        "", "", 1, new Listener() {
                            @Override
                            public void handler(String id) {
                                StringDecoder.decode("","");
                                String message = StringDecoder.decode("","") + id;
                                if (!TextUtils.isEmpty(id)) {
                                    cacheQueryId(id);
                                }
                            }
                        });
            } else {
                // A Handler on the main looper moves the request onto the main thread when the
                // caller is on a background thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Main.getQueryID(com.hz.sdk.core.AppContextHolder.appContext,
                                "", "", 1, new Listener() {
                                    @Override
                                    public void handler(final String queryId) {
                                        StringDecoder.decode("","");
                                        String message = StringDecoder.decode("","") + queryId;
                                        if (!TextUtils.isEmpty(queryId)) {
                                            cacheQueryId(queryId);
                                        }
                                    }
                                });
                    }
                });
            }
        }
        return cachedQueryId;
    }

    /**
     * Empty and invalid ids are ignored, so a previously cached query id survives a bad callback
     * value.
     */
    public static void cacheQueryId(String queryId) {
        if (!TextUtils.isEmpty(queryId) && !isInvalidId(queryId)) {
            cachedQueryId = queryId;
        }
    }

    /**
     * True when the input equals invalidId or nullValue exactly. Otherwise one decoded substring
     * may first be replaced by another. The input is then also invalid when it contains a decoded
     * piece and deleting every match of that pattern leaves nothing. A null input that matches
     * neither constant would throw at contains, so callers check emptiness first.
     */
    private static boolean isInvalidId(String input) {
        if (TextUtils.equals(invalidId, input) || TextUtils.equals(nullValue, input)) {
            return true;
        }
        if (input.contains(StringDecoder.decode("",""))) {
            input = input.replaceAll(StringDecoder.decode("",""), StringDecoder.decode("",""));
        }
        if (input.contains(StringDecoder.decode("","")) &&
                TextUtils.isEmpty(input.replaceAll(StringDecoder.decode("",""), ""))) {
            return true;
        }
        return false;
    }
}
