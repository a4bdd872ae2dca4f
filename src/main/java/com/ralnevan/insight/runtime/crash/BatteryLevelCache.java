/*
 * Supplies the battery percentage for crash headers, reading it from the system at most once per
 * 60 seconds and otherwise returning the last reading. getLevel checks how old lastSampleTime is
 * and only then calls readBatteryLevel. That method uses BatteryManager on API 21 and above, and
 * the sticky ACTION_BATTERY_CHANGED broadcast below that. Both fields are volatile, so callers on
 * other threads see fresh values, but two callers can still sample at the same time.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.runtime.BackgroundHandler;

/**
 * Battery level source, sampled at most once per minute.
 */
public class BatteryLevelCache {
    /**
     * Starting at -1 makes the first getLevel call take a sample, since now minus -1 is far above
     * 60000.
     */
    private volatile long lastSampleTime = -1L;
    private volatile int cachedLevel;

    BatteryLevelCache(Context context) {
        // Empty method. Nothing to do.
    }

    private int readBatteryLevel(long time) {
        Context context = PermissionFlags.getContext();
        int batteryLevel = 0;
        if (context == null) {
            return batteryLevel;
        }

        try {
            // If API level >= 21, then request battery level from BatteryManager
            if ((Build.VERSION.SDK_INT) >= 21) {
                BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                lastSampleTime = time;
                return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            } else {
                //从sticky broadcast中获取当前电量
                Intent batteryInfoIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), null,
                        BackgroundHandler.getInstance().getHandler());
                if (batteryInfoIntent != null) {
                    int level = batteryInfoIntent.getIntExtra("level", 0);
                    int scale = batteryInfoIntent.getIntExtra("scale", 100);
                    lastSampleTime = time;
                    // Converts the raw level to a percentage; for example, level 45 with scale 50
                    // gives 90.
                    return (int) (level * 100.0f / scale);
                }
            }
        } catch (Throwable ignore) {
        }

        return batteryLevel;
    }

    public int getLevel() {
        long now = System.currentTimeMillis();
        if (now - lastSampleTime < 60000L) {
            return cachedLevel;
        }

        // A failed read returns 0 and leaves lastSampleTime unchanged, so the 0 is returned now
        // but the next call samples again.
        cachedLevel = readBatteryLevel(now);
        return cachedLevel;
    }
}
