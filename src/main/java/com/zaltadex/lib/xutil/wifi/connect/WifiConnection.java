/*
 * Keeps one process-wide Wi-Fi join attempt in static fields. startConnect records the target SSID
 * and start time, adds and enables a network configuration, and ends in STATE_CONNECTING or
 * STATE_FAILED. getConnectState is meant to be polled: while connecting or waiting, each call
 * reads the connection info and moves the state to WAITING, CONNECTED or, after the timeout,
 * FAILED. All three entry points are synchronized on the class, so a poll never sees a
 * half-started attempt.
 */
package com.zaltadex.lib.xutil.wifi.connect;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zaltadex.lib.xutil.net.NetworkUtils;

/**
 * The state of a connection to a given Wi-Fi network that WifiConnector polls: startConnect asks
 * the system to join the network; getConnectState tells how far it got.
 */
public final class WifiConnection {
    public static final int STATE_IDLE = 0;
    /** The system is joining the network. */
    public static final int STATE_CONNECTING = 1;
    /** Joined, waiting for the network to carry traffic. */
    public static final int STATE_WAITING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_FAILED = 4;

    /**
     * Checked only while the target is not joined; once joined and waiting for traffic, the
     * timeout stops failing the attempt.
     */
    static final long TIMEOUT_MILLIS = 20 * 1000;

    private static int state = STATE_IDLE;
    private static String targetSsid;
    private static long startTime;

    private WifiConnection() {
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkReady();
    }

    @SuppressWarnings("deprecation")
    public static synchronized void startConnect(String ssid, String password) {
        targetSsid = ssid;
        // elapsedRealtime is monotonic, so a wall-clock change does not shift the timeout.
        startTime = SystemClock.elapsedRealtime();
        try {
            WifiManager manager = NetworkUtils.getWifiManager();
            if (!manager.isWifiEnabled()) {
                manager.setWifiEnabled(true);
            }
            WifiConfiguration config = new WifiConfiguration();
            // WifiConfiguration takes the SSID and passphrase in double quotes; an empty or null
            // password gives an open network (KeyMgmt.NONE), and any other password gives WPA-PSK.
            config.SSID = "\"" + ssid + "\"";
            if (TextUtils.isEmpty(password)) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + password + "\"";
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            }
            int networkId = manager.addNetwork(config);
            // addNetwork returns -1 when it refuses the configuration; either refusal fails the
            // attempt at once instead of waiting out the timeout.
            if (networkId == -1 || !manager.enableNetwork(networkId, true)) {
                state = STATE_FAILED;
                return;
            }
            manager.reconnect();
            // CONNECTING is set only after every call has succeeded, so an exception anywhere
            // above ends in FAILED instead.
            state = STATE_CONNECTING;
        } catch (Throwable e) {
            state = STATE_FAILED;
        }
    }

    /** Starts over: forgets the attempt and joins the network again. */
    public static synchronized void retryConnect(String ssid, String password) {
        state = STATE_IDLE;
        // startConnect also resets startTime, so a retry gets the full 20 seconds again.
        startConnect(ssid, password);
    }

    public static synchronized int getConnectState() {
        // IDLE, CONNECTED and FAILED are returned unchanged; only startConnect moves the attempt
        // out of them.
        if (state == STATE_CONNECTING || state == STATE_WAITING) {
            WifiInfo info = null;
            try {
                info = NetworkUtils.getWifiManager().getConnectionInfo();
            } catch (Throwable ignored) {
            }
            // Joined means the supplicant has completed with the target SSID; an exception while
            // reading the info counts as not joined.
            boolean joined = info != null && info.getSupplicantState() == SupplicantState.COMPLETED
                    && isTarget(info.getSSID());
            if (joined && NetworkUtils.isNetworkReady()) {
                state = STATE_CONNECTED;
            } else if (joined) {
                state = STATE_WAITING;
            } else if (SystemClock.elapsedRealtime() - startTime > TIMEOUT_MILLIS) {
                state = STATE_FAILED;
            }
        }
        return state;
    }

    private static boolean isTarget(String ssid) {
        // getSSID can report the name inside double quotes, so both the bare form and the quoted
        // form match.
        return ssid != null && (ssid.equals(targetSsid) || ssid.equals("\"" + targetSsid + "\""));
    }
}
