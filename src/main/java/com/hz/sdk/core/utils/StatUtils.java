package com.hz.sdk.core.utils;

import android.text.TextUtils;

import sj.mblog.LogHelper;

/**
 * Counts app events on the device: each event key keeps its number of occurrences in the
 * default PreferenceHelper store, and each occurrence is logged.
 */
public final class StatUtils {
    private static final String COUNT_PREFIX = "stat_event_count_";

    private StatUtils() {
    }

    public static synchronized void onEvent(String eventKey) {
        if (TextUtils.isEmpty(eventKey)) {
            return;
        }
        PreferenceHelper store = PreferenceHelper.getDefault();
        int count = store.getInt(COUNT_PREFIX + eventKey, 0) + 1;
        store.putInt2(COUNT_PREFIX + eventKey, count);
        LogHelper.logInfo(eventKey, count);
    }
}
