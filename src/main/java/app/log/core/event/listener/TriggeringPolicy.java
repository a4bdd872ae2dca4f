package app.log.core.event.listener;

import java.io.File;

/**
 * Decides whether a log file is due to be rolled (the part of a rolling policy that can be delegated).
 */
public interface TriggeringPolicy {

    boolean isRollable(File file);
}
