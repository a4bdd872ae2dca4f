/*
 * Answers connectivity questions by asking the ConnectivityManager, which each method looks up
 * through getSystemService with a name returned by StringResolver. The class keeps no state and is
 * used only through its static methods, and its constructor throws so no instance can be made.
 */
package com.welrirel.sgl.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welrirel.sgl.StringResolver;

/**
 * 网络判断工具类
 */
public class NetworkUtils {

    private NetworkUtils() {
        // Throwing here, and not just hiding the constructor, also stops an instance from being
        // made by reflection.
        throw new UnsupportedOperationException(StringResolver.resolve("",
                ""));
    }

    private static boolean isMobileConnected(final Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringResolver.resolve("",
                ""));
        if (cm != null) {
            // Asks for the network of type 9, and a missing entry for that type counts as not
            // connected.
            final NetworkInfo info = cm.getNetworkInfo(9);
            if (info == null) return false;
            final NetworkInfo.State state = info.getState();
            // CONNECTING counts as connected too, so a link that is still being set up already
            // yields true.
            return state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING);
        }
        return false;
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;
        // Any Throwable, such as one from a null context or a null manager, is swallowed and
        // leaves the result false.
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(StringResolver.resolve("",
                    ""));
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) isAvailable = true;
        } catch (Throwable e) {

        }
        return isAvailable;
    }


    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringResolver.resolve("",
                ""));
        if (cm == null) return null;
        return cm.getActiveNetworkInfo();
    }
}
