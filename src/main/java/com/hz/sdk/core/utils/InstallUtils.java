/*
 * Builds an ACTION_VIEW intent typed with the APK MIME type and starts it from the caller's
 * context, so the system installer opens the package.
 */
package com.hz.sdk.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.hz.lib.xutil.constants.StoragePaths;

import java.io.File;

public final class InstallUtils {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private InstallUtils() {
    }

    /**
     * Opens the system installer for the APK. From Android 7 the file goes through the app's
     * FileProvider, authority package name + StoragePaths.providerAuthoritySuffix.
     */
    public static void installApk(File apk, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + StoragePaths.providerAuthoritySuffix, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_MIME_TYPE);
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
