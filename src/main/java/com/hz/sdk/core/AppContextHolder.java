package com.hz.sdk.core;

import android.content.Context;
import android.os.Debug;
import android.text.TextUtils;

import com.hz.sdk.core.utils.DeviceIdUtils2;

/**
 * Holds the application context of the SDK and the switches the device-id code reads.
 * CoreSdk.init sets the context; the other fields are plain switches the app may change.
 */
public class AppContextHolder {
    public static Context appContext;

    /** The same context as appContext, under the name Kotlin callers read (AppContextHolder.context). */
    public static Context context;

    /** Whether the user has allowed the SDK to read device information (privacy consent). */
    public static volatile boolean permissionAllowed = true;

    /** Whether device identifiers may be collected at all. */
    public static volatile boolean deviceInfoEnabled = true;

    /** Last battery level read by DeviceUtils.getPhoneBattery, in percent. */
    public static volatile String batteryLevel = "";

    private static volatile String token;

    protected AppContextHolder() {
    }

    public static void setContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppContextHolder.context = appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String newToken) {
        token = newToken;
    }

    /**
     * The device id used when the channel gives none: the persisted id, else one worked out from
     * the device (and persisted).
     */
    public static String getFallbackDeviceId() {
        String id = DeviceIdUtils2.getDeviceId();
        if (TextUtils.isEmpty(id)) {
            id = DeviceIdUtils2.getSafeDeviceId(getContext());
            DeviceIdUtils2.setCachedDeviceId(id);
        }
        return id;
    }

    /** A debugger attached to the process counts as a risk. */
    public static boolean hasRisk() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }
}
