package app.log.core.event.listener;

import java.io.File;

/**
 * Rolling policy of a log file: when to roll it, how backups are named and how many are kept.
 */
public interface RollingPolicy {

    boolean isRollable(File file);

    /**
     * Name of backup number i (1 is the newest) of the file named srcName.
     */
    String backupName(String srcName, int i);

    /**
     * Highest backup index kept; 0 means unbounded.
     */
    int getMaxIndex();
}
