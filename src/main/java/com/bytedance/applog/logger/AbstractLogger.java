package com.bytedance.applog.logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract base implementation of the Logger interface that provides common functionality
 * for different logger implementations.
 *
 * <p>This class handles message formatting, tag merging and binding loggers to app IDs.</p>
 *
 * @see Logger
 */
public abstract class AbstractLogger implements Logger {

    /**
     * Shared by all instances. Binding a second logger to the same app ID replaces the first.
     * ConcurrentHashMap rejects null keys.
     */
    private static final Map<String, Logger> loggersByAppId = new ConcurrentHashMap<>();

    /**
     * Constant for space character used in formatting
     */
    private static final char SPACE = ' ';

    /**
     * The application ID this logger is bound to
     */
    private String appId;

    /**
     * Default tags for this logger instance
     */
    private final List<String> tags;

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
        // The field is assigned before this put, so setAppId(null) leaves appId null and then
        // throws NullPointerException.
        loggersByAppId.put(appId, this);
        info("Current logger bind to appId {}", appId);
    }

    /**
     * Returns null when no logger is bound to the ID, and throws for a null ID because of
     * ConcurrentHashMap.
     */
    public static Logger getLogger(String appId) {
        return loggersByAppId.get(appId);
    }

    /**
     * Creates a new logger instance with default tags.
     */
    public AbstractLogger() {
        this.tags = new ArrayList<>();
        // Each instance starts with one default tag built from its hash code, for example
        // "logger@12345".
        tags.add("logger@" + this.hashCode());
    }

    /**
     * Safely converts an object to string, handling null values.
     *
     * @param obj The object to convert
     * @return String representation of the object, or empty string if null
     */
    private String safeToString(Object obj) {
        return obj != null ? obj.toString() : LoggerConstants.EMPTY;
    }

    /**
     * Formats a message with placeholders replaced by arguments.
     * Uses "{}" as placeholders for arguments.
     *
     * @param format  The format string with "{}" placeholders
     * @param args    Arguments to substitute for placeholders
     * @return The formatted message string
     */
    protected String formatMessage(String format, Object... args) {
        try {
            StringBuilder result = new StringBuilder();
            // Substitution runs only when there are arguments and at least one "{}". A null format
            // with arguments throws here, and the catch then returns null.
            if (args != null && args.length != 0 && format.contains("{}")) {
                int argPointer = 0;
                int length = format.length();
                for (int i = 0; i < length; ++i) {
                    char c1 = format.charAt(i);
                    // A space stands in past the end, so a trailing '{' is copied literally.
                    char c2 = i < length - 1 ? format.charAt(i + 1) : SPACE;
                    if (c1 == '{' && c2 == '}') { // "{}" placeholder
                        // Surplus placeholders are dropped and surplus arguments are ignored, so
                        // ("a{}b{}", 1) gives "a1b".
                        if (argPointer < args.length) {
                            result.append(safeToString(args[argPointer++]));
                        }
                        // Skips the '}' of the placeholder.
                        ++i;
                    } else {
                        result.append(c1);
                    }
                }
            } else {
                result.append(format);
            }
            return result.toString();
        } catch (Throwable throwable) {

        }
        return format;
    }

    /**
     * Core implementation of the logging operation.
     *
     * @param logLevel  The level of the log message
     * @param eventType The event category
     * @param tags      Tags to associate with this message
     * @param throwable Optional throwable to include with the log message
     * @param format    The message format string
     * @param args      Arguments for the format string
     */
    protected void logCore(int logLevel, int eventType, List<String> tags, Throwable throwable, String format, Object... args) {
        // Returns before any formatting when no observer is registered.
        if (ObserverRegistry.isRegistryEmpty()) return;
        LogEvent logEvent = LogEvent.builder()
                .setAppId(this.appId)
                .setLevel(logLevel)
                .setCategory(eventType)
                .setThreadName(Thread.currentThread().getName())
                .setThrowable(throwable)
                .setTags(mergeTags(tags))
                .setMessage(formatMessage(format, args))
                .build();
        
        ObserverRegistry.publish(logEvent);

        // Only the processor registered under this logger's app ID gets the event.
        LogProcessor processor = ObserverRegistry.findEntry(appId);
        if (processor != null) {
            processor.process(logEvent);
        }

    }

    /**
     * Combines the logger's default tags with the provided tags.
     *
     * @param tags Additional tags for the current log operation
     * @return Combined list of tags
     */
    protected List<String> mergeTags(List<String> tags) {
        // With no extra tags, the logger's own list is returned, not a copy, so callers must not
        // modify it.
        if (tags != null && tags.size() > 0) {
            List<String> mergedTags = new ArrayList<>();
            mergedTags.addAll(this.tags);
            mergedTags.addAll(tags);
            return mergedTags;
        }
        return this.tags;
    }

}
