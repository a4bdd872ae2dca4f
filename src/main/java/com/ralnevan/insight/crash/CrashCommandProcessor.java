/*
 * Scans the app's apminsight/crashCommand directory and passes the underscore-separated name parts
 * of each file whose name begins with 0 to executeCommand. Every file is deleted afterwards,
 * whether it matched, failed or was skipped.
 */
package com.ralnevan.insight.crash;

import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.InternalErrors;

import java.io.File;

public class CrashCommandProcessor {

    public static void processCommandFiles() {
        File commandDir = new File(PermissionFlags.getApplicationContext().getFilesDir(), "apminsight/crashCommand");
        if (!commandDir.exists()) {
            return;
        }
        File[] commandFiles = commandDir.listFiles();
        if (commandFiles == null) {
            return;
        }
        for (File commandFile : commandFiles) {
            try {
                String fileName = commandFile.getName();
                String[] args = fileName.split("_");
                // "0".valueOf(0) is the static String.valueOf(0), giving "0", so a name like 0_123
                // splits to ["0", "123"] and matches.
                if (args[0].equals("0".valueOf(0))) {
                    executeCommand(args);
                }
                commandFile.delete();
            }catch (Throwable e) {
                InternalErrors.getInstance().reportError("NPTH_CATCH", e);
                // A file that caused an error is still deleted so the next scan does not hit it
                // again.
                try {
                    commandFile.delete();
                }catch (Throwable e1) {}
            }
        }
    }

    private static void executeCommand(String... args) {
    }

}
