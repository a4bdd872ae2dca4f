// Stand-in for com.bytedance.apm.common.utility.NetworkUtils of the APM SDK (closed, not served by
// Maven Central), with only the members the code calls, under the renamed names it calls them by.
package com.bytedance.apm.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkUtils {

    public enum NetworkType {
        NONE, MOBILE, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, WIFI
    }

    private NetworkUtils() {
    }

    /**
     * The type of the active network; NONE when there is none or it cannot be read.
     */
    public static NetworkType ZBSqmGĊZBSqmGȳĊ(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isAvailable()) {
                return NetworkType.NONE;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return NetworkType.WIFI;
            }
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return NetworkType.MOBILE;
            }
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NetworkType.MOBILE_2G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NetworkType.MOBILE_4G;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return NetworkType.MOBILE_5G;
                default:
                    return NetworkType.MOBILE_3G;
            }
        } catch (Throwable e) {
            return NetworkType.NONE;
        }
    }

    /**
     * The access name sent as "ac": wifi, 2g, 3g, 4g, 5g, mobile, or "" without a network.
     */
    public static String JjIUJVĆJjIUJVΖĆ(NetworkType type) {
        switch (type) {
            case WIFI:
                return "wifi";
            case MOBILE_2G:
                return "2g";
            case MOBILE_3G:
                return "3g";
            case MOBILE_4G:
                return "4g";
            case MOBILE_5G:
                return "5g";
            case MOBILE:
                return "mobile";
            default:
                return "";
        }
    }

    public static boolean zMU2SČzMU2SʡČ(Context context) {
        return ZBSqmGĊZBSqmGȳĊ(context) != NetworkType.NONE;
    }

    public static String DQgDxząDQgDxzีą(Context context) {
        return JjIUJVĆJjIUJVΖĆ(ZBSqmGĊZBSqmGȳĊ(context));
    }
}
