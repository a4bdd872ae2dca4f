/*
 * Builds a report header as a JSON object. The factory makes an empty header, and each fill or add
 * method puts one group of keys, so callers choose which groups a header gets and in what order.
 * Static helpers pull app id, device id and params from PermissionFlags. App and process data come
 * from the context, which may be null.
 */
package com.ralnevan.insight.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.utils.AppUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The header of a report: app, device, runtime and the monitor's params.
 */
public class Header {
    public static final String SDK_VERSION = "1.0.0";

    private final Context context;
    private final JSONObject json = new JSONObject();

    private Header(Context context) {
        this.context = context;
    }

    public static Header createHeader(Context context) {
        return new Header(context);
    }

    /**
     * A header for a report read back later; sampleTime is when its crash happened.
     */
    public static Header create(long sampleTime) {
        // The context is null before PermissionFlags.init; in that case app info and the process
        // name are skipped.
        Header header = new Header(PermissionFlags.getContext());
        header.put("sample_time", sampleTime);
        return header;
    }

    public JSONObject getJson() {
        return json;
    }

    /**
     * Swallows JSONException so that one bad value never stops the rest of the header from being
     * filled.
     */
    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignore) {
        }
    }

    public void addCommonInfo() {
        put("sdk_version", SDK_VERSION);
        put("os", "Android");
        put("os_version", Build.VERSION.RELEASE);
        put("os_api", Build.VERSION.SDK_INT);
        put("timestamp", System.currentTimeMillis());
    }

    public void addAppInfo() {
        // Without a context there is no package name or version to read.
        if (context == null) {
            return;
        }
        put("package", context.getPackageName());
        try {
            // If the lookup fails, package is still set but app_version and version_code are left
            // out.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            put("app_version", info.versionName);
            put("version_code", info.versionCode);
        } catch (Exception ignore) {
        }
    }

    public void addDeviceInfo() {
        put("device_model", Build.MODEL);
        put("device_brand", Build.BRAND);
        put("device_manufacturer", Build.MANUFACTURER);
        // The first entry is the preferred ABI; an empty array gives an empty string.
        put("cpu_abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
    }

    public void addFlutterInfo() {
        put("crash_lang", "dart");
    }

    /**
     * Common and app info.
     */
    public void fillBasicInfo() {
        addCommonInfo();
        addAppInfo();
    }

    public void fillDeviceInfo() {
        addDeviceInfo();
    }

    public void fillRuntimeInfo() {
        Runtime runtime = Runtime.getRuntime();
        put("pid", Process.myPid());
        put("process_name", context == null ? "" : AppUtils.getProcessName(context));
        put("uptime", SystemClock.uptimeMillis());
        // Used heap is the allocated heap minus its free part; max is the limit the heap may grow
        // to.
        put("java_heap_used", runtime.totalMemory() - runtime.freeMemory());
        put("java_heap_max", runtime.maxMemory());
    }

    /**
     * App id and device id.
     */
    public static void fillBaseInfo(Header header) {
        PermissionFlags flags = PermissionFlags.getInstance();
        // Before init the header gets neither id.
        if (flags != null) {
            header.put("aid", flags.getAppId());
            header.put("device_id", flags.getDeviceId());
        }
    }

    public static void fillRuntimeInfo(Header header) {
        header.fillRuntimeInfo();
    }

    /**
     * The monitor's params (custom ones included) under "custom".
     */
    public static void fillExtraInfo(Header header) {
        PermissionFlags flags = PermissionFlags.getInstance();
        if (flags != null) {
            JSONObject custom = new JSONObject();
            for (Map.Entry<String, Object> param : flags.collectParams().entrySet()) {
                try {
                    // wrap turns maps, collections and arrays into JSON types, so they nest as
                    // JSON instead of being stored as plain objects.
                    custom.put(param.getKey(), JSONObject.wrap(param.getValue()));
                } catch (JSONException ignore) {
                }
            }
            header.put("custom", custom);
        }
    }
}
