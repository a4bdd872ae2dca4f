package com.ralnevan.insight.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralnevan.insight.PermissionFlags;

/**
 * Whether reports may be sent: the user allowed it, and (for a context) a network is up.
 */
public final class ConfigChecker {

    private ConfigChecker() {
    }

    public static boolean isAllowed(int status) {
        return status == PermissionFlags.STATUS_ALLOWED;
    }

    public static boolean isAllowed(Context context) {
        if (!isAllowed(PermissionFlags.getStatus())) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
