package com.ralnevan.insight;

import android.content.Context;

import java.io.File;

/**
 * Where the monitor keeps its files under the app's files dir: crash reports waiting for upload and
 * commands. Null until the monitor is initialised.
 */
public final class LocationHelper {

    static final String ROOT = "apminsight";

    private static volatile LocationHelper instance;

    private final File root;

    private LocationHelper(Context context) {
        root = new File(context.getFilesDir(), ROOT);
    }

    static void init(Context context) {
        if (instance == null) {
            instance = new LocationHelper(context);
        }
    }

    public static LocationHelper getInstance() {
        return instance;
    }

    public File getCrashDir() {
        return new File(root, "crash");
    }

    public File getCommandDir() {
        return new File(root, "crashCommand");
    }
}
