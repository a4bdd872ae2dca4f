package com.baidu.location.core;

import android.os.Environment;

/**
 * Where the location SDK keeps its cache files.
 */
public final class CacheDirectory {

    public static String directory = Environment.getExternalStorageDirectory().getPath() + "/baidu/tempdata";

    private CacheDirectory() {
    }
}
