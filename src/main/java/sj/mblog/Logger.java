package sj.mblog;

/**
 * Short names for LogHelper: d logs at debug level, i at info level with a tag.
 */
public class Logger {

    public static void d(Object... content) {
        LogHelper.logDebug(content);
    }

    public static void i(String tag, Object... content) {
        LogHelper.logInfoWithPrefix(tag, content);
    }
}
