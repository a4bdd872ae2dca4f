/*
 * Answers whether a package is installed and what its display name is, by passing AppContext's
 * application context to AppUtils.
 */
package com.zaltadex.lib.xutil.activity;

import com.hz.sdk.core.utils.AppUtils;
import com.zaltadex.lib.xutil.AppContext;

/**
 * Installed-package checks against the app's context.
 */
public final class PackageChecker {
    private PackageChecker() {
    }

    public static boolean isInstalled(String packageName) {
        return AppUtils.isInstalled(packageName, AppContext.getContext());
    }

    public static String getAppName(String packageName) {
        return AppUtils.getAppName(AppContext.getContext(), packageName);
    }
}
