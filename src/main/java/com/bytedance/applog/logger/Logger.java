package com.bytedance.applog.logger;

import java.util.List;

/**
 * Main logger interface.
 * 
 * <p>This interface defines a set of methods to log messages at various levels
 * with or without tags and throwables.</p>
 */
public interface Logger {

    /**
     * Format strings are meant for "{}" placeholders, as handled by AbstractLogger.formatMessage.
     * Placeholders without a matching argument are dropped.
     */
    void warn(String format, Object... args);
    void warnWithThrowable(String format, Throwable throwable, Object... args);
    void info(String format, Object... args);
    void debug(String format, Object... args);
    void trace(String format, Object... args);
    void errorWithThrowable(String format, Throwable throwable, Object... args);
    void log(String format, Object... args);

    // Level-based logging
    void logAtLevel(int level, String format, Object... args);
    /**
     * The throwable is its own parameter between the format and the varargs, so it is never taken
     * as a placeholder argument.
     */
    void logAtLevelWithThrowable(int level, String format, Throwable throwable, Object... args);

    // Level-based logging with tags
    void logTaggedAtLevel(int level, List<String> tags, String format, Object... args);
    void logTaggedAtLevelWithThrowable(int level, List<String> tags, String format, Throwable throwable, Object... args);

    // Further level-based variants
    void logAtLevelMessage(int level, String message, Object... arguments);
    void logAtLevelCode(int level, String message, Object... arguments);

    void logAtLevelValue(int level, String message, Object... arguments);
    void logAtLevelDetail(int level, String message, Object... arguments);

    /**
     * Level and tags both come before the message, and the remaining arguments fill its
     * placeholders.
     */
    void logTaggedAtLevelWithCategory(int level, List<String> tags, String message, Object... arguments);
    void logTaggedAtLevelWithDetail(int level, List<String> tags, String message, Object... arguments);

    void logTaggedAtLevelWithCode(int level, List<String> tags, String message, Object... arguments);

    void logTaggedAtLevelWithValue(int level, List<String> tags, String message, Object... arguments);

    // Tag-based logging
    void logTaggedMessage(List<String> tags, String message, Object... args);
    void logTagged(List<String> tags, String message, Object... args);

    /**
     * Logs a message with tags.
     *
     * @param tags    List of string tags to associate with this log message
     * @param format  Format string for the message
     * @param args    Arguments to be formatted into the message
     */
    void logTaggedQuiet(List<String> tags, String format, Object... args);

    /**
     * Log a message with tags, a throwable, and format arguments.
     *
     * @param tags      List of string tags to associate with this log message
     * @param message   The message format string
     * @param throwable An optional Throwable to be included with the log message
     * @param arguments Format arguments
     */
    void logTaggedWithThrowable(List<String> tags, String message, Throwable throwable, Object... arguments);

    void logTaggedDetailed(List<String> tags, String message, Object... args);
    void logTaggedFormatted(List<String> tags, String message, Object... arguments);

    /**
     * AbstractLogger stores the ID and registers the logger under it. GlobalLogger only logs a
     * warning.
     */
    void setAppId(String appId);
}
