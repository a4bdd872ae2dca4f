/*
 * Reads the app's label from the PackageManager entry for its own package and returns it as a
 * string, or an empty string when the lookup throws NameNotFoundException.
 */
package com.melsavo.sdk.sigmob;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SigmobUtil {

    // The app's label, as the launcher shows it
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return String.valueOf(packageManager.getApplicationLabel(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
