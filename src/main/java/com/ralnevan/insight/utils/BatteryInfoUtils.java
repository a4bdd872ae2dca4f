package com.ralnevan.insight.utils;

import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.runtime.crash.BatteryLevelCache;

import org.json.JSONException;

public final class BatteryInfoUtils {

    private BatteryInfoUtils() {
    }

    /**
     * Puts the battery level (percent) into the header, or into the report when there is no header.
     */
    public static void appendBatteryInfo(CrashEntity crash, Header header, BatteryLevelCache cache) {
        int level = cache.getLevel();
        if (header == null) {
            crash.put("battery", level);
            return;
        }
        try {
            header.getJson().put("battery", level);
        } catch (JSONException ignore) {
        }
    }
}
