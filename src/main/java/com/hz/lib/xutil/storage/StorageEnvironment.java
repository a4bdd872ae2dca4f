package com.hz.lib.xutil.storage;

import android.content.Context;
import android.os.Environment;

import com.hz.sdk.core.AppContextHolder;

import java.io.File;

/**
 * The storage folders of the app: the shared storage root, the app's cache and files folders
 * (on external storage when it is there, else internal) and the shared download folder.
 */
public class StorageEnvironment {
    protected StorageEnvironment() {
    }

    public static String getRootDirPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getCacheDirPath() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return new File(getRootDirPath(), "cache").getAbsolutePath();
        }
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    public static String getFilesDirPath() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return new File(getRootDirPath(), "files").getAbsolutePath();
        }
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public static String getDownloadDirPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
