package com.ralnevan.insight.device;

import android.content.Context;

import com.ralnevan.insight.PermissionFlags;

public final class DeviceIdUtils {

    private DeviceIdUtils() {
    }

    /**
     * The device id the monitor has saved, or "" before one is known.
     */
    public static String getDeviceId(Context context) {
        PermissionFlags.DidStore store = PermissionFlags.getDidStore();
        return store == null ? "" : store.getDid();
    }
}
