/*
 * Reads the active connection from ConnectivityManager and sorts it into NetworkType, whose kinds
 * getNetworkTypeMap reports as the numbers 1 to 8 (ordinal plus one). Every lookup goes through
 * getActiveNetworkInfo, which turns a null context, a missing service or any thrown error into
 * null, and callers read null as no connection. isNetworkReady and getWifiManager take the context
 * that AppContextHolder holds, and getWifiManager needs that context to be set already.
 */
package com.hz.sdk.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.hz.sdk.core.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

public class NetworkUtils {

    /**
     * The kinds of connection, numbered 1 to 8 in DeviceParameter.getNetworkTypeCode.
     */
    public enum NetworkType {
        /** No connection. */
        TYPE_1,
        /** Wi-Fi. */
        TYPE_2,
        /** 2G mobile. */
        TYPE_3,
        /** 3G mobile. */
        TYPE_4,
        /** 4G mobile. */
        TYPE_5,
        /** 5G mobile. */
        TYPE_6,
        /** Ethernet. */
        TYPE_7,
        /** Any other connection. */
        TYPE_8
    }

    protected NetworkUtils() {
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that is present but still connecting or disconnected counts as unavailable.
        return info != null && info.isConnected();
    }

    /** Whether the app's context has a working connection. */
    public static boolean isNetworkReady() {
        return isNetworkAvailable(AppContextHolder.getContext());
    }

    public static WifiManager getWifiManager() {
        Context context = AppContextHolder.getContext();
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // The connected check is made here too, so a network still being set up reads as TYPE_1,
        // just like no network.
        if (info == null || !info.isConnected()) {
            return NetworkType.TYPE_1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.TYPE_2;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.TYPE_7;
            // For mobile data the subtype, not the type, decides the generation.
            case ConnectivityManager.TYPE_MOBILE:
                return getMobileType(info.getSubtype());
            default:
                return NetworkType.TYPE_8;
        }
    }

    /**
     * Groups the TelephonyManager subtype by generation, and IWLAN is grouped with LTE. An unknown
     * or newer subtype falls to TYPE_8 rather than to a guessed generation.
     */
    private static NetworkType getMobileType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkType.TYPE_3;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkType.TYPE_4;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetworkType.TYPE_5;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.TYPE_6;
            default:
                return NetworkType.TYPE_8;
        }
    }

    /** The current connection as numbers: its kind (1 to 8) and the raw connectivity type and subtype. */
    public static Map<String, Integer> getNetworkTypeMap(Context context) {
        Map<String, Integer> map = new HashMap<>();
        // Example: an LTE connection gives TYPE_5, ordinal 4, so network_type is 5. No connection
        // gives TYPE_1, so network_type is 1.
        map.put("network_type", getNetworkType(context).ordinal() + 1);
        NetworkInfo info = getActiveNetworkInfo(context);
        // -1 marks that there is no active network. A network that exists but is not connected
        // still reports its real type and subtype here, while network_type reads 1.
        map.put("connectivity_type", info == null ? -1 : info.getType());
        map.put("connectivity_subtype", info == null ? -1 : info.getSubtype());
        return map;
    }
}
