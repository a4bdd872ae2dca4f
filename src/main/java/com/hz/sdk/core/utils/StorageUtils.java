/*
 * Reports total and available space for the data directory and for external storage, leaving the
 * byte counts to FileHelper. StorageVolume2 bundles a path, a label and a removable flag with
 * sizes that are read once, when it is built.
 */
package com.hz.sdk.core.utils;

import android.os.Environment;

import com.welrirel.sgl.StringDecoder;

public class StorageUtils {
    private StorageUtils() {
        // Throwing here stops this holder of static helpers from being instantiated, even through
        // reflection.
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    /**
     * Sizes are captured in the constructor, so the getters return that snapshot rather than the
     * current free space.
     */
    public static class StorageVolume2 {
        private long totalSize;

        private long availableSize;

        private String path;

        private String label;

        private boolean removable;

        StorageVolume2(String path, String label, boolean removable) {
            this.path = path;
            this.label = label;
            this.removable = removable;
            totalSize = FileHelper.getTotalSize(path);
            availableSize = FileHelper.getAvailableSize(path);
        }

        public boolean isRemovable() {
            return removable;
        }

        public String getPath() {
            return path;
        }

        public String getLabel() {
            return label;
        }

        public long getAvailableSize() {
            return availableSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    public static long getExternalTotalSize() {
        return FileHelper.getTotalSize(getExternalStoragePath());
    }

    public static long getDataAvailableSize() {
        return FileHelper.getAvailableSize(Environment.getDataDirectory().getAbsolutePath());
    }

    public static long getExternalAvailableSize() {
        return FileHelper.getAvailableSize(getExternalStoragePath());
    }

    public static long getDataTotalSize() {
        return FileHelper.getTotalSize(Environment.getDataDirectory().getAbsolutePath());
    }

    public static boolean isExternalStorageMounted() {
        return StringDecoder.decode("", "").equals(Environment.getExternalStorageState());
    }

    /**
     * When external storage is not mounted this returns the empty string, and the external size
     * methods pass it to FileHelper unchanged.
     */
    public static String getExternalStoragePath() {
        if (isExternalStorageMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            return "";
        }
    }
}
