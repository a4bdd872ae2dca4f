package com.bytedance.applog.logger;

/**
 * Interface for components that process or handle log events.
 *
 * @see LogEvent
 */
public interface LogProcessor {

    /**
     * Processes a log event.
     *
     * @param event The log event to process
     */
    void process(LogEvent event);
}
