/*
 * Static front end over LogBackend. Most methods put the caller's file and line, from
 * getCallerLocation, in front of the message before passing it on. The main methods are
 * synchronized on the class, so calls from different threads reach the backend one at a time.
 * isLoggingEnabled always returns true, so every gated call goes through. The short wrappers near
 * the end only forward to those main methods.
 */
package sj.mblog;

import android.text.TextUtils;

import com.welrirel.sgl.StringResolver;

import app.log.core.LogBackend;

public class LogHelper {
    /**
     * Resolved once when the class loads. logMessageOrEmpty writes it in place of a null or empty
     * message.
     */
    public static final String TAG = StringResolver.resolve("", "");

    // 日志始终开启
    private static boolean isLoggingEnabled() {
        return true;
    }



    public static synchronized void logDebug(Object... content) {
        // 使用日志策略
        if (isLoggingEnabled()) {
            // The array is one slot longer than content so the caller location can go at index 0,
            // with the arguments after it in their original order.
            Object[] mergedMessage = new Object[content.length + 1];
            mergedMessage[0] = getCallerLocation(); // 调用日志方法的文件名和行号，可以使最终在控制台显示日志时可以通过该信息跳转到相应代码。
            // 将content的内容合并到message后面
            System.arraycopy(content, 0, mergedMessage, 1, content.length);
            LogBackend.debug(mergedMessage);
        }
    }

    public static synchronized void logDebugObject(Object objectToPrint) {
        // 使用日志策略
        if (isLoggingEnabled()) {
            LogBackend.debugObject(getCallerLocation() + StringResolver.resolve("", ""), objectToPrint);
        }
    }

    public static synchronized void logInfo(Object... content) {
        // 使用日志策略
        if (isLoggingEnabled()) {
            Object[] mergedMessage = new Object[content.length + 1];
            mergedMessage[0] = getCallerLocation(); // 调用日志方法的文件名和行号
            // 将content的内容合并到message后面
            System.arraycopy(content, 0, mergedMessage, 1, content.length);
            LogBackend.info(mergedMessage);
        }
    }

    /**
     * Scans the stack from the outermost frame inward and stops at the first frame whose class
     * name contains LogHelper's name. element then points at the frame that called into LogHelper.
     * For example, with frames [getStackTrace, getCallerLocation, logDebug, log, onCreate], it
     * stops at log and picks onCreate, so wrapper calls like log to logDebug still report the real
     * caller. If no frame matches, element ends at 0.
     */
    protected static String getCallerLocation() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // 取紧挨在本类调用之前的栈帧
        int element = 0;
        for (int i = trace.length - 1; i >= 0; i--) {
            if (trace[i].getClassName().contains(LogHelper.class.getName())) {
                break;
            }
            element = i;
        }
        String caller = StringResolver.resolve("", "") + StringResolver.resolve("", "") + trace[element].getFileName()
                + StringResolver.resolve("", "");

        caller += trace[element].getLineNumber() + StringResolver.resolve("", "");
        return caller;
    }

    public static synchronized void logMessage(String objectToPrint) {
        // 使用日志策略
        if (isLoggingEnabled()) {
            LogBackend.message(objectToPrint);
        }
    }

    public static synchronized void logException(String msg, Throwable tr) {
        // 使用日志策略
        if (isLoggingEnabled()) {
            LogBackend.exception(getCallerLocation() + "   " + msg, tr);
        }
    }

    public static synchronized void logWarning(Object... content) {
        // 使用日志策略
        if (isLoggingEnabled()) {
            Object[] mergedMessage = new Object[content.length + 1];
            mergedMessage[0] = getCallerLocation(); // 调用日志方法的文件名和行号
            // 将content的内容合并到message后面
            System.arraycopy(content, 0, mergedMessage, 1, content.length);
            LogBackend.warning(mergedMessage);
        }
    }

    /**
     * 设置日志等级
     */
    public static void disableLogging() {
        // Only sets the backend level. isLoggingEnabled still returns true, so every method keeps
        // calling the backend.
        LogBackend.setLevel(Integer.MIN_VALUE);
    }

    public static synchronized void logInfoObject(Object objectToPrint) {
        // 使用日志策略
        if (isLoggingEnabled()) {
            LogBackend.infoObject(getCallerLocation() + StringResolver.resolve("", ""), objectToPrint);
        }
    }

    /**
     * Skips the caller location and the isLoggingEnabled gate.
     */
    public static synchronized void logMessageOrEmpty(String object) {
        if (TextUtils.isEmpty(object)) {
            LogBackend.plain(TAG);
        } else {
            LogBackend.plain(object);
        }
    }


    public static synchronized void logInfoWithPrefix(String tag, Object... content) {
        // 使用日志策略
        if (isLoggingEnabled()) {
            Object[] mergedMessage = new Object[content.length + 1];
            // The tag joins the caller location, two spaces apart, in the first element instead of
            // taking a slot of its own.
            mergedMessage[0] = getCallerLocation() + "  " + tag; // 调用日志方法的文件名和行号
            // 将content的内容合并到message后面
            System.arraycopy(content, 0, mergedMessage, 1, content.length);
            LogBackend.info(mergedMessage);
        }
    }


    public static synchronized void logDebugWithPrefix(String tag, Object... content) {
        // 使用日志策略
        if (isLoggingEnabled() ) {
            Object[] mergedMessage = new Object[content.length + 1];
            mergedMessage[0] = getCallerLocation() + "  " + tag; // 调用日志方法的文件名和行号
            // 将content的内容合并到message后面
            System.arraycopy(content, 0, mergedMessage, 1, content.length);
            LogBackend.debug(mergedMessage);
        }
    }

    public static synchronized void logRawMessage(String object) {
        // 使用日志策略
        if (isLoggingEnabled()) {
            LogBackend.raw(object);
        }
    }

    public static synchronized void logRawMessage(String tag, String object) {
        // Joined with no separator, and a null tag or object shows up as the text "null".
        logRawMessage(tag + object);
    }

    /**
     * Not synchronized itself. Locking happens in logDebug, and the extra stack frame this adds is
     * skipped by getCallerLocation.
     */
    public static void log(Object... content) {
        logDebug(content);
    }

    public static void debug(Object... content) {
        logDebug(content);
    }

    public static void logArgs(Object... content) {
        logDebug(content);
    }

    public static void logWithTag(String tag, Object... content) {
        logDebugWithPrefix(tag, content);
    }

    public static void logEvent(String tag, Object... content) {
        logInfoWithPrefix(tag, content);
    }

    public static void logLine(String line) {
        logMessage(line);
    }

    public static void logString(String text) {
        logMessage(text);
    }

    public static void logJson(String json) {
        // For null or empty input, formatJson returns "", so an empty message is logged.
        logMessage(JsonTextUtils.formatJson(json));
    }
}
