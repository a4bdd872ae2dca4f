/*
 * Reads and writes int values by key in PreferenceHelper's default store, fetching that store
 * again on every call instead of keeping it.
 */
package com.zaltadex.lib.xutil.data;

import com.hz.sdk.core.utils.PreferenceHelper;

/**
 * Counters kept in the default PreferenceHelper store.
 */
public final class LocationHelper {
    private LocationHelper() {
    }

    public static int getInt(String key, int defaultValue) {
        return PreferenceHelper.getDefault().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        PreferenceHelper.getDefault().putInt2(key, value);
    }
}
