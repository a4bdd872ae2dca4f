/*
 * Holds the pager's scroll settings (duration, speed and a debug switch) in static fields with
 * static getters and setters, so every pager in the process shares them. Duration starts at 1000
 * and speed at 60 until a setter changes them.
 */
package com.welrirel.sgl.widegt.pager;

import com.welrirel.sgl.StringResolver;

public class PagerScrollConfig {
    private static final String TAG = StringResolver.decode("", "");

    private static boolean debugEnabled = false;

    private static int scrollDuration = 1000;

    private static float scrollSpeed = 60f;

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void logDebug(final String message) {
        if (!PagerScrollConfig.isDebugEnabled()) {
        }
    }

    public static void setScrollDuration(final int duration) {
        scrollDuration = duration;
    }

    public static int getScrollDuration() {
        return scrollDuration;
    }

    public static void setScrollSpeed(final float scrollSpeedVal) {
        scrollSpeed = scrollSpeedVal;
    }

    public static void setDebugEnabled(final boolean debugEnabledVar) {
        debugEnabled = debugEnabledVar;
    }

    public static void logInfo(final String message) {
        if (!PagerScrollConfig.isDebugEnabled()) {
        }
    }

    public static float getScrollSpeed() {
        return scrollSpeed;
    }
}
