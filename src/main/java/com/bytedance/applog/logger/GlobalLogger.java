package com.bytedance.applog.logger;

import java.util.Iterator;
import java.util.List;

/**
 * A logger that publishes every log event to the observer registry and hands it
 * to all registered processors, rather than only to the one bound to an app ID.
 * 
 * @see Logger
 * @see ObserverRegistry
 */
public final class GlobalLogger extends BaseLoggerAdapter {

    /**
     * Publishes the event to the observer registry and passes it to every
     * registered processor.
     * 
     * @param logLevel The log level
     * @param eventType The event type
     * @param tags Tags to associate with the log
     * @param throwable Optional throwable to include with the log
     * @param format Format string for the log message
     * @param args Arguments for the format string
     */
    @Override
    protected void logCore(int logLevel, int eventType, List<String> tags, Throwable throwable, String format, Object... args) {
        // Nothing is formatted or built while no observer is registered, so log calls return at
        // once until one is added.
        if (ObserverRegistry.isRegistryEmpty()) {
            return;
        }
        
        // No app ID is set on the event, since this logger is never bound to one.
        LogEvent logEvent = LogEvent.builder()
                .setLevel(logLevel)
                .setCategory(eventType)
                .setThreadName(Thread.currentThread().getName())
                .setThrowable(throwable)
                .setTags(mergeTags(tags))
                .setMessage(formatMessage(format, args))
                .build();
                
        // Publish to global registry
        ObserverRegistry.publish(logEvent);
        
        // Process through all registered entries
        Iterator<LogProcessor> entries = ObserverRegistry.entryIterator();
        // Every registered processor gets the event, whatever app ID it is registered under.
        // AbstractLogger.logCore hands it only to the processor for its own app ID.
        while (entries.hasNext()) {
            entries.next().process(logEvent);
        }
    }
    
    /**
     * This logger does not support app ID binding.
     * 
     * @param appId The application ID (ignored)
     */
    @Override
    public void setAppId(String appId) {
        // Only warns. The ID is not stored and this logger is not added to the per-app-ID map.
        this.warn("You should not set appId on global logger instance");
    }
    
}
