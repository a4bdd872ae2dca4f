/*
 * Each getter looks up one fixed key in the meta-data of the app's own package through
 * getMetaValue and returns it as a string. Nothing is cached, so every call that has a context
 * asks the PackageManager again. A null context, a package with no meta-data and an unknown key
 * all give the same "" as an unset value, so callers cannot tell these cases apart.
 */
package com.hz.sdk.core.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the channel values the build writes into the manifest (application meta-data). A value
 * that is set there takes the place of the matching device value in DeviceParameter; a missing
 * one reads as "".
 */
public final class ChannelHelper {
    public static final String KEY_NAME = "CHANNEL_NAME";
    public static final String KEY_CODE = "CHANNEL_CODE";
    public static final String KEY_TAG = "CHANNEL_TAG";
    public static final String KEY_VALUE = "CHANNEL_VALUE";
    public static final String KEY_LABEL = "CHANNEL_LABEL";
    public static final String KEY_SOURCE = "CHANNEL_SOURCE";
    public static final String KEY_EXTRA = "CHANNEL_EXTRA";

    private ChannelHelper() {
    }

    public static String getChannelName(Context context) {
        return getMetaValue(context, KEY_NAME);
    }

    public static String getChannelCode(Context context) {
        return getMetaValue(context, KEY_CODE);
    }

    public static String getChannelTag(Context context) {
        return getMetaValue(context, KEY_TAG);
    }

    public static String getChannelValue(Context context) {
        return getMetaValue(context, KEY_VALUE);
    }

    public static String getChannelLabel(Context context) {
        return getMetaValue(context, KEY_LABEL);
    }

    public static String getChannelSource(Context context) {
        return getMetaValue(context, KEY_SOURCE);
    }

    public static String getChannelExtra(Context context) {
        return getMetaValue(context, KEY_EXTRA);
    }

    /**
     * String.valueOf is needed because the manifest can hold non-string meta-data values. An
     * integer written as 100 reads as "100", and a boolean as "true".
     */
    private static String getMetaValue(Context context, String key) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the application element declares no meta-data at all.
            if (metaData == null) {
                return "";
            }
            Object value = metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
