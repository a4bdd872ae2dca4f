package com.hz.sdk.core.utils;

import android.content.Context;

import com.hz.sdk.core.AppContextHolder;
import com.hz.sdk.core.device.DeviceParameter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The device and app fields that go with every request of the SDK (RequestSigner signs them),
 * read through DeviceParameter.
 */
public final class DeviceInfo {
    /** An Android id set in place of the system's; DeviceIdUtils2.getAndroidId returns it when not empty. */
    public static volatile String androidId = "";

    /** The last OAID DeviceIdUtils2.getOaid obtained. */
    public static volatile String oaid = "";

    private DeviceInfo() {
    }

    public static HashMap<String, Object> getInfoMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", DeviceParameter.getDeviceModel());
        map.put("brand", DeviceParameter.getDeviceBrand());
        map.put("os_version", DeviceParameter.getOsVersionName());
        map.put("os_api", DeviceParameter.getOsApiLevel());
        map.put("rom_name", nonNull(DeviceParameter.getRomName()));
        map.put("rom_version", DeviceParameter.getRomVersion());
        map.put("device_id", nonNull(DeviceParameter.getIMEI()));
        map.put("oaid", nonNull(DeviceParameter.getDeviceOaid()));
        map.put("language", Locale.getDefault().getLanguage());
        Context context = AppContextHolder.getContext();
        if (context != null) {
            map.put("android_id", nonNull(DeviceParameter.getAndroidId(context)));
            map.put("imei", nonNull(DeviceParameter.getImei2(context)));
            map.put("mac", nonNull(DeviceParameter.getMacAddress(context)));
            map.put("screen_width", DeviceParameter.getScreenWidth(context));
            map.put("screen_height", DeviceParameter.getScreenHeight(context));
            map.put("network_type", DeviceParameter.getNetworkTypeCode(context));
            map.put("package_name", context.getPackageName());
            map.put("app_version", DeviceParameter.getAppVersionName(context));
        }
        return map;
    }

    /** A new, changeable map of the fields, for a request to add its own parameters to. */
    public static Map<String, Object> collectInfo() {
        return new HashMap<>(getInfoMap());
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
