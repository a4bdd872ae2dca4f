/*
 * Drops an empty marker file named 0_ plus the current milliseconds into apminsight/crashCommand
 * for the command processor to find, but only while crash monitoring is enabled.
 */
package com.ralnevan.insight.crash;

import com.ralnevan.insight.PermissionFlags;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashCommandWriter {

    private static AtomicBoolean writing = new AtomicBoolean(false);

    public static boolean writeCommandFile() {
        if (!com.ralnevan.insight.runtime.CrashMonitor.isEnabled()) {
            return false;
        }
        try {
            File commandDir = new File(PermissionFlags.getContext().getFilesDir(), "apminsight/crashCommand");
            commandDir.mkdirs();
            String fileName = 0 + "_" + System.currentTimeMillis();
            File file = new File(commandDir, fileName);
            file.createNewFile();
            return true;
        }catch (Throwable e) {}
        return false;
    }

    public static boolean tryWriteCommandFile() {
        // The flag is set here and nothing in this class clears it, so only the first call per
        // process reaches writeCommandFile; later calls return false.
        synchronized (writing) {
            if (writing.get()) {
                return false;
            }
            writing.set(true);
        }
        return writeCommandFile();
    }
}
