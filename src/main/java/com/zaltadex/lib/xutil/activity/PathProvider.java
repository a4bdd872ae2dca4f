package com.zaltadex.lib.xutil.activity;

import com.hz.lib.xutil.storage.StorageEnvironment;

import java.io.File;

/**
 * The storage folders of this library: StorageEnvironment's, with temp and log folders in the cache.
 */
public final class PathProvider {
    private PathProvider() {
    }

    public static String rootDirectory() {
        return StorageEnvironment.getRootDirPath();
    }

    public static String cacheDirectory() {
        return StorageEnvironment.getCacheDirPath();
    }

    public static String tempDirectory() {
        return new File(cacheDirectory(), "temp").getAbsolutePath();
    }

    public static String logDirectory() {
        return new File(cacheDirectory(), "log").getAbsolutePath();
    }
}
