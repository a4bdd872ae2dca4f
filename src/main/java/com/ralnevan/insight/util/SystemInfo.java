/*
 * Builds a JSON snapshot with the OS release and the device model. When the activity manager is
 * available, it also adds available memory, total memory and the low-memory flag.
 */
package com.ralnevan.insight.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's state sent along with an upload round.
 */
public final class SystemInfo {

    private SystemInfo() {
    }

    public static JSONObject getInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("device_model", Build.MODEL);
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // If the service is missing, only the OS and model fields are returned.
            if (manager != null) {
                ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
                manager.getMemoryInfo(memory);
                info.put("avail_mem", memory.availMem);
                info.put("total_mem", memory.totalMem);
                info.put("low_memory", memory.lowMemory);
            }
        } catch (JSONException ignore) {
        }
        return info;
    }
}
