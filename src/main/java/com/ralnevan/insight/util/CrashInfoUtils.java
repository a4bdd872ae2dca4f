package com.ralnevan.insight.util;

import android.util.Log;

import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.runtime.crash.CrashHandlers;

import java.util.Map;

/**
 * Puts the crash itself into a report: stack, thread, time and the app's custom data.
 */
public final class CrashInfoUtils {

    private CrashInfoUtils() {
    }

    /**
     * The header, when given, replaces the report's.
     */
    public static void fillCrashInfo(CrashBody crash, Header header, CrashHandlers callback) {
        if (header != null) {
            crash.setHeader(header);
        }
        crash.put("crash_time", crash.crashTime);
        if (crash.throwable != null) {
            crash.put("data", Log.getStackTraceString(crash.throwable));
        }
        if (crash.thread != null) {
            crash.put("crash_thread_name", crash.thread.getName());
        }
        if (callback != null) {
            for (Map.Entry<String, String> entry : callback.getCustomData().entrySet()) {
                crash.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
