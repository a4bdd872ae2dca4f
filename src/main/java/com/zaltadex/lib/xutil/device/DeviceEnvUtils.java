/*
 * Probes the device for three risk signals: USB debugging switched on, traffic sent through a
 * proxy or VPN, and a rooted or emulated device. Each check is stateless and reads system
 * settings, the connectivity service, the file system or Build fields. The settings and network
 * checks catch any Throwable and fall back to a fixed answer instead of throwing.
 */
package com.zaltadex.lib.xutil.device;

import android.content.ContentResolver;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.zaltadex.lib.xutil.AppContext;

import java.io.File;

/**
 * Checks of the device environment that risk control reads.
 */
public final class DeviceEnvUtils {
    /**
     * Common install locations of an su binary; a file at any one of them marks the device as
     * rooted.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
    };

    private DeviceEnvUtils() {
    }

    /** Whether USB debugging is switched on. */
    public static boolean isAdbEnabled() {
        try {
            ContentResolver resolver = AppContext.getContext().getContentResolver();
            return Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) > 0;
        } catch (Throwable e) {
            // Any failure, including a null context, reports debugging as off.
            return false;
        }
    }

    /** False when the traffic goes through a VPN or an HTTP proxy. */
    public static boolean isNetworkSafe() {
        // A JVM-wide proxy host set in the system properties counts as unsafe before the
        // connectivity service is asked.
        if (!TextUtils.isEmpty(System.getProperty("http.proxyHost"))) {
            return false;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) AppContext.getContext()
                    .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return true;
            }
            Network network = manager.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
            // No active network or no capabilities counts as safe; only a VPN transport on the
            // active network makes it unsafe.
            return capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } catch (Throwable e) {
            // Like a missing connectivity service, any failure reports the network as safe.
            return true;
        }
    }

    /** Whether the device is rooted (an su binary) or an emulator build. */
    public static boolean isDeviceAbnormal() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // Null Build fields become empty strings, so the text tests below just fail instead of
        // throwing.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        // Matches emulator signs: a fingerprint starting with generic or containing emulator, or
        // goldfish or ranchu hardware.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.contains("goldfish") || hardware.contains("ranchu");
    }
}
