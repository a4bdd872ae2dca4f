package com.hz.sdk.core.utils;

import android.content.Context;

/**
 * Remembers whether every dangerous permission the app asks for is granted; refresh reads it
 * again (the app calls it in onResume, after the user may have changed the settings).
 */
public final class PermissionChecker {
    private static volatile Boolean granted;

    private PermissionChecker() {
    }

    public static void refresh(Context context) {
        granted = PermissionUtils.getSettingDenies(context).isEmpty();
    }

    public static boolean isGranted(Context context) {
        if (granted == null) {
            refresh(context);
        }
        return granted;
    }
}
