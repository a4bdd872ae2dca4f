package com.hz.sdk.core.utils;

import android.os.StatFs;

import java.io.File;
import java.io.IOException;

public final class FileHelper {
    private FileHelper() {
    }

    /** Makes the file (and its folders) if it does not exist yet; returns whether it exists now. */
    public static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return true;
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile() || file.exists();
        } catch (IOException e) {
            return false;
        }
    }

    /** Total bytes of the file system holding path, 0 when it cannot be read. */
    public static long getTotalSize(String path) {
        try {
            StatFs stat = new StatFs(path);
            return stat.getBlockCountLong() * stat.getBlockSizeLong();
        } catch (Throwable e) {
            return 0;
        }
    }

    /** Free bytes available to the app on the file system holding path, 0 when unknown. */
    public static long getAvailableSize(String path) {
        try {
            StatFs stat = new StatFs(path);
            return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } catch (Throwable e) {
            return 0;
        }
    }
}
