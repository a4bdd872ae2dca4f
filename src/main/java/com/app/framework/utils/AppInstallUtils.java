/*
 * Reports whether either of two QQ client packages is installed by asking the PackageManager for
 * each one in turn.
 */
package com.app.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Which other apps are installed.
 */
public final class AppInstallUtils {

    /**
     * The first package found installed ends the check.
     */
    private static final String[] QQ_PACKAGES = {"com.tencent.mobileqq", "com.tencent.tim"};

    private AppInstallUtils() {
    }

    public static boolean isQqInstalled(Context context) {
        for (String pkg : QQ_PACKAGES) {
            if (isInstalled(context, pkg)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is turned into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
