package com.app.framework.utils;

import android.os.Environment;

import com.app.framework.BaseApp;

import java.io.File;

/**
 * External storage of the app.
 */
public final class SdCardUtils {

    private SdCardUtils() {
    }

    /**
     * The app's download folder on external storage when that storage is mounted, else "".
     */
    public static String isExternalStorageMounted() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "";
        }
        File dir = BaseApp.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
