/*
 * Reads telephony device identifiers (IMEI, MEID and the legacy device ID) and returns them as a
 * string-keyed map or as single strings. getDeviceIds checks a runtime permission and then picks a
 * strategy by SDK level: below 21 it calls TelephonyManager.getDeviceId, from 21 to 23 a
 * reflective static call with per-slot fallbacks, from 24 to 27 a reflective per-slot getter for
 * slots 0 and 1, and from 28 on getImei/getMeid. getPrimaryDeviceId, getAlternateDeviceId and
 * getDeviceIdWithFallback pick single entries out of that map. Map keys, the permission name, the
 * service name and the reflection targets all come from StringResolver at run time.
 */
package com.hz.sdk.core.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.welrirel.sgl.StringResolver;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DeviceIdUtils {
    /**
     * 获取主 id.
     */
    public static String getPrimaryDeviceId(Context context) {
        // The map is rebuilt on every call, so each call repeats the permission check and the
        // telephony queries.
        Map<String, String> ids = getDeviceIds(context);
        if (ids.containsKey(StringResolver.resolve("", ""))) {
            return ids.get(StringResolver.resolve("", ""));
        }
        // Returns an empty string, not null, when the key is absent, for example when getDeviceIds
        // returned an empty map because the permission was missing.
        return "";
    }

    /**
     * 获取备用 id.
     */
    public static String getAlternateDeviceId(Context context) {
        Map<String, String> ids = getDeviceIds(context);
        if (ids.containsKey(StringResolver.resolve("", ""))) {
            return ids.get(StringResolver.resolve("", ""));
        }
        return "";
    }

    /**
     * 获取设备 IDs.
     */
    public static Map<String, String> getDeviceIds(Context context) {
        Map<String, String> ids = new HashMap<>();
        // Without the permission this returns an empty mutable map rather than null.
        if (ContextCompat.checkSelfPermission(context, StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
            return ids;
        }
        if (Build.VERSION.SDK_INT < 21) {
            ids.put(StringResolver.resolve("", ""), getDeviceId(context));
            return ids;
        } else if (Build.VERSION.SDK_INT < 24) {
            // The reflective helper's own map is returned, and the local map is discarded.
            return getDeviceIdsReflective(context);
        } else if (Build.VERSION.SDK_INT < 28) {
            // Slot 0 is queried before slot 1, and either result may be null; HashMap keeps null
            // values, so the keys can be present with null entries.
            String idSlot0 = getDeviceIdBySlot(0, context);
            String idSlot1 = getDeviceIdBySlot(1, context);
            ids.put(StringResolver.resolve("", ""), idSlot0);
            ids.put(StringResolver.resolve("", ""), idSlot1);
            return ids;
        } else {
            // On API 28 and later the public getImei/getMeid accessors replace reflection.
            return getDeviceIdMap(context);
        }
    }

    /**
     * 获取设备 ID, 依次尝试各方式; 均失败返回空串, 无权限返回 null.
     */
    public static String getDeviceIdWithFallback(Context context) {
        // null here means the permission is missing, which callers can tell apart from the empty
        // string returned when nothing is found.
        if (ContextCompat.checkSelfPermission(context, StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // The legacy single-ID call is tried first on every API level, and the map is built only
        // if that call gives null or an empty string.
        String deviceId = getDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        Map<String, String> ids = getDeviceIds(context);
        if (ids.containsKey(StringResolver.resolve("", ""))) {
            String firstId = ids.get(StringResolver.resolve("", ""));
            if (!TextUtils.isEmpty(firstId)) {
                return firstId;
            }
        }
        // This key is read only when the first key is absent or holds an empty value.
        if (ids.containsKey(StringResolver.resolve("", ""))) {
            String secondId = ids.get(StringResolver.resolve("", ""));
            if (!TextUtils.isEmpty(secondId)) {
                return secondId;
            }
        }
        return "";
    }

    /**
     * API < 21
     */
    @SuppressLint(value = {"MissingPermission"})
    private static String getDeviceId(Context context) {
        if (ContextCompat.checkSelfPermission(context, StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(StringResolver.resolve("", ""));
            if (manager != null) {
                return manager.getDeviceId();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * API 21 - 23
     */
    @SuppressLint(value = {"MissingPermission"})
    @TargetApi(Build.VERSION_CODES.M)
    private static Map getDeviceIdsReflective(Context context) {
        if (ContextCompat.checkSelfPermission(context, StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Map<String, String> ids = new HashMap();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringResolver.resolve("", ""));
        try {
            Class<?> c = Class.forName(StringResolver.resolve("", ""));
            Method m = c.getMethod(StringResolver.resolve("", ""), String.class, String.class);
            // The receiver is null, so the resolved method must be static; both lookups pass two
            // String arguments.
            String firstValue = (String) m.invoke(null, StringResolver.resolve("", ""), "");
            String secondValue = (String) m.invoke(null, StringResolver.resolve("", ""), "");
            ids.put(StringResolver.resolve("", ""), secondValue);
            if (!TextUtils.isEmpty(firstValue)) {
                // The first value is split on a resolved separator. Token 0 fills one key, and
                // token 1 fills another if it exists. For example, a value that splits into a
                // single token gets its second entry from getDeviceId(1) instead.
                String[] array = firstValue.split(StringResolver.resolve("", ""));
                if (array != null && array.length > 0) {
                    ids.put(StringResolver.resolve("", ""), array[0]);
                    if (array.length > 1) {
                        ids.put(StringResolver.resolve("", ""), array[1]);
                    } else {
                        ids.put(StringResolver.resolve("", ""), telephonyManager.getDeviceId(1));
                    }
                } else {
                    ids.put(StringResolver.resolve("", ""), telephonyManager.getDeviceId(0));
                    ids.put(StringResolver.resolve("", ""), telephonyManager.getDeviceId(1));
                }
            } else {
                ids.put(StringResolver.resolve("", ""), telephonyManager.getDeviceId(0));
                ids.put(StringResolver.resolve("", ""), telephonyManager.getDeviceId(1));
            }
        } catch (Throwable e) {
            StringResolver.resolve("", "");
            String msg = StringResolver.resolve("", "") + e.getMessage();
            return ids;
        }
        return ids;
    }

    /**
     * 通过反射按卡槽获取 id.
     */
    private static String getDeviceIdBySlot(int i, Context context) {
        if (ContextCompat.checkSelfPermission(context, StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringResolver.resolve("", ""));
        try {
            Class<?> clazz = TelephonyManager.class;
            // The method is looked up by its resolved name with a single int parameter and is then
            // called on the TelephonyManager instance with the slot index.
            Method method = clazz.getMethod(StringResolver.resolve("", ""), int.class);
            method.setAccessible(true);
            return (String) method.invoke(tm, i);
        } catch (Throwable e) {
            StringResolver.resolve("", "");
            String msg = StringResolver.resolve("", "") + e.getMessage();
            return null;
        }
    }

    @SuppressLint(value = {"MissingPermission"})
    private static Map<String, String> getDeviceIdMap(Context context) {
        if (ContextCompat.checkSelfPermission(context, StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Map<String, String> imeis = new HashMap<>();
        // getImei and getMeid need API 26, so the map is empty below that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return imeis;
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(StringResolver.resolve("", ""));
            if (manager != null) {
                String value;
                // IMEI.
                value = manager.getImei(0);
                // Null values are skipped here, so this map holds only non-null entries, unlike
                // the 24–27 branch.
                if (value != null) {
                    imeis.put(StringResolver.resolve("", ""), value);
                }
                value = manager.getImei(1);
                if (value != null) {
                    imeis.put(StringResolver.resolve("", ""), value);
                }
                // MEID.
                value = manager.getMeid(0);
                if (value != null) {
                    imeis.put(StringResolver.resolve("", ""), value);
                }
            }
        } catch (Throwable e) {
            StringResolver.resolve("", "");
            String msg = StringResolver.resolve("", "") + e.getMessage();
        }
        return imeis;
    }
}
