/*
 * Funnels every logging call into logCore with six arguments: a level from 0 to 5, a category from
 * 0 to 4, an optional tag list, an optional throwable, and the format with its arguments. Calls
 * without a level choose one themselves: INFO for log, logTagged and logTaggedMessage, TRACE for
 * logTaggedQuiet, DEBUG for logTaggedDetailed, and ERROR for logTaggedWithThrowable. Methods named
 * for a message, code, value or detail choose that category, and the rest send CATEGORY_DEFAULT.
 * Nothing in this class formats, filters or stores an event.
 */
package com.bytedance.applog.logger;

import java.util.List;

/**
 * Maps every Logger call onto logCore with its level (TRACE to FATAL) and category. Usable as is: it
 * hands events to the observers and to the processor of its app ID.
 */
public class BaseLoggerAdapter extends AbstractLogger {

    /**
     * Levels rise with severity, so a plain numeric comparison orders them; LogEvent turns level n
     * into the Android priority VERBOSE plus n, capped at ASSERT.
     */
    public static final int TRACE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;
    public static final int FATAL = 5;

    /**
     * Categories mark the kind of text an event carries; plain calls send CATEGORY_DEFAULT, and
     * each category-named method sends its own value.
     */
    public static final int CATEGORY_DEFAULT = 0;
    public static final int CATEGORY_MESSAGE = 1;
    public static final int CATEGORY_CODE = 2;
    public static final int CATEGORY_VALUE = 3;
    public static final int CATEGORY_DETAIL = 4;

    /**
     * Level-first form of log.
     */
    public void log(int level, String format, Object... args) {
        // Gives the same result as logAtLevel: the caller's level is passed on unchanged, without
        // being clamped to the TRACE to FATAL range.
        logCore(level, CATEGORY_DEFAULT, null, null, format, args);
    }

    @Override
    public void warn(String format, Object... args) {
        logCore(WARN, CATEGORY_DEFAULT, null, null, format, args);
    }

    @Override
    public void warnWithThrowable(String format, Throwable throwable, Object... args) {
        logCore(WARN, CATEGORY_DEFAULT, null, throwable, format, args);
    }

    @Override
    public void info(String format, Object... args) {
        logCore(INFO, CATEGORY_DEFAULT, null, null, format, args);
    }

    @Override
    public void debug(String format, Object... args) {
        logCore(DEBUG, CATEGORY_DEFAULT, null, null, format, args);
    }

    @Override
    public void trace(String format, Object... args) {
        logCore(TRACE, CATEGORY_DEFAULT, null, null, format, args);
    }

    @Override
    public void errorWithThrowable(String format, Throwable throwable, Object... args) {
        logCore(ERROR, CATEGORY_DEFAULT, null, throwable, format, args);
    }

    @Override
    public void log(String format, Object... args) {
        // Untagged log uses INFO, the same as info, so both calls produce identical events.
        logCore(INFO, CATEGORY_DEFAULT, null, null, format, args);
    }

    @Override
    public void logAtLevel(int level, String format, Object... args) {
        logCore(level, CATEGORY_DEFAULT, null, null, format, args);
    }

    @Override
    public void logAtLevelWithThrowable(int level, String format, Throwable throwable, Object... args) {
        // The throwable travels beside the format instead of as one of its arguments, so logCore
        // receives it in its own slot.
        logCore(level, CATEGORY_DEFAULT, null, throwable, format, args);
    }

    @Override
    public void logTaggedAtLevel(int level, List<String> tags, String format, Object... args) {
        logCore(level, CATEGORY_DEFAULT, tags, null, format, args);
    }

    @Override
    public void logTaggedAtLevelWithThrowable(int level, List<String> tags, String format, Throwable throwable,
                                              Object... args) {
        logCore(level, CATEGORY_DEFAULT, tags, throwable, format, args);
    }

    @Override
    public void logAtLevelMessage(int level, String message, Object... arguments) {
        logCore(level, CATEGORY_MESSAGE, null, null, message, arguments);
    }

    @Override
    public void logAtLevelCode(int level, String message, Object... arguments) {
        logCore(level, CATEGORY_CODE, null, null, message, arguments);
    }

    @Override
    public void logAtLevelValue(int level, String message, Object... arguments) {
        logCore(level, CATEGORY_VALUE, null, null, message, arguments);
    }

    @Override
    public void logAtLevelDetail(int level, String message, Object... arguments) {
        logCore(level, CATEGORY_DETAIL, null, null, message, arguments);
    }

    @Override
    public void logTaggedAtLevelWithCategory(int level, List<String> tags, String message, Object... arguments) {
        // Sends CATEGORY_MESSAGE, so its events match those of logAtLevelMessage apart from the
        // tags.
        logCore(level, CATEGORY_MESSAGE, tags, null, message, arguments);
    }

    @Override
    public void logTaggedAtLevelWithDetail(int level, List<String> tags, String message, Object... arguments) {
        logCore(level, CATEGORY_DETAIL, tags, null, message, arguments);
    }

    @Override
    public void logTaggedAtLevelWithCode(int level, List<String> tags, String message, Object... arguments) {
        logCore(level, CATEGORY_CODE, tags, null, message, arguments);
    }

    @Override
    public void logTaggedAtLevelWithValue(int level, List<String> tags, String message, Object... arguments) {
        logCore(level, CATEGORY_VALUE, tags, null, message, arguments);
    }

    @Override
    public void logTaggedMessage(List<String> tags, String message, Object... args) {
        // Tagged message at a fixed INFO level; the caller does not choose the level here.
        logCore(INFO, CATEGORY_MESSAGE, tags, null, message, args);
    }

    @Override
    public void logTagged(List<String> tags, String message, Object... args) {
        logCore(INFO, CATEGORY_DEFAULT, tags, null, message, args);
    }

    @Override
    public void logTaggedQuiet(List<String> tags, String format, Object... args) {
        // TRACE is the lowest level, so these tagged events rank below every other call in this
        // class.
        logCore(TRACE, CATEGORY_DEFAULT, tags, null, format, args);
    }

    @Override
    public void logTaggedWithThrowable(List<String> tags, String message, Throwable throwable, Object... arguments) {
        // A tagged call with a throwable is always sent as ERROR.
        logCore(ERROR, CATEGORY_DEFAULT, tags, throwable, message, arguments);
    }

    @Override
    public void logTaggedDetailed(List<String> tags, String message, Object... args) {
        // Tagged detail goes out at DEBUG, not INFO.
        logCore(DEBUG, CATEGORY_DETAIL, tags, null, message, args);
    }

    @Override
    public void logTaggedFormatted(List<String> tags, String message, Object... arguments) {
        // Tagged value goes out at INFO with CATEGORY_VALUE.
        logCore(INFO, CATEGORY_VALUE, tags, null, message, arguments);
    }
}
