/*
 * Rotates a log file into backups whose names come from a RollingPolicy. With a positive max index
 * it keeps a fixed window, dropping the oldest backup and shifting the rest up by one. With zero
 * it takes the first unused index, and with a negative index it renames nothing.
 */
package app.log.rolling;

import java.io.File;

import app.log.core.event.listener.RollingPolicy;

public class RollingFiles {


    public static void validate(RollingPolicy policy) {
        int maxIndex = policy.getMaxIndex();
        if (maxIndex < 0) {
            throw new IllegalArgumentException("Max backup index should not be less than 0");
        }
        // At this value the shifting loop in rollFiles would walk through about two billion
        // indices.
        if (maxIndex == Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Max backup index too big: " + maxIndex);
        }
    }

    public static void rollFiles(File file, RollingPolicy policy) {
        final String srcName = file.getName();
        final String parent = file.getParent();
        final int maxIndex = policy.getMaxIndex();

        if (maxIndex > 0) {
            // Delete the oldest file.
            File lastFile = new File(parent, policy.backupName(srcName, maxIndex));
            if (lastFile.exists()) {
                lastFile.delete();
            }

            // Map {(maxBackupIndex - 1), ..., 2, 1} to {maxBackupIndex, ..., 3, 2}
            for (int i = maxIndex - 1; i > 0; i--) {
                File newFile = new File(parent, policy.backupName(srcName, i));
                if (newFile.exists()) {
                    // Going from high to low means each target has just been vacated. For example,
                    // with max 3, backup 2 moves to 3 (which was deleted), then 1 moves to 2.
                    File targetFile = new File(parent, policy.backupName(srcName, i + 1));
                    newFile.renameTo(targetFile);
                }
            }

            // Move the current file to backup index 1
            File targetFileForCurrent = new File(parent, policy.backupName(srcName, 1));
            file.renameTo(targetFileForCurrent);

        } else if (maxIndex == 0) {
            // For example, if indices 1 and 2 already exist, the file is renamed to index 3's
            // name.
            for (int i = 1; i < Integer.MAX_VALUE; i++) {
                File targetFile = new File(parent, policy.backupName(srcName, i));
                if (!targetFile.exists()) {
                    file.renameTo(targetFile);
                    break;
                }
            }
        }
    }

}
