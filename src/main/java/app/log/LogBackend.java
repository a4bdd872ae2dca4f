/*
 * Static logging front end over android.util.Log with the tag "app.log". Every public method
 * builds its text and hands it to write with a rank of 1 to 5 and a Log priority. write is the one
 * place the shared level is checked.
 */
package app.log;

import android.util.Log;

import java.util.Arrays;

import app.log.util.StackTraces;

/**
 * Writes log lines to android.util.Log. Each kind of line has a verbosity rank; a line is written
 * when its rank is not above the current level, so setLevel(Integer.MIN_VALUE) writes nothing.
 */
public class LogBackend {
    public static final int LEVEL_ERROR = 1;
    public static final int LEVEL_WARNING = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_DEBUG = 4;
    public static final int LEVEL_VERBOSE = 5;

    private static final String TAG = "app.log";
    /**
     * Starts above every rank, so all lines are written until setLevel lowers it;
     * setLevel(LEVEL_WARNING) keeps errors and warnings and drops info, debug and verbose.
     */
    private static volatile int level = Integer.MAX_VALUE;

    /**
     * Protected so the class can be extended under another name, as app.log.core.LogBackend does.
     */
    protected LogBackend() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static int getLevel() {
        return level;
    }

    /**
     * The varargs are joined before the level check, so the formatting cost is paid even for a
     * line that is then dropped.
     */
    public static void debug(Object... message) {
        write(LEVEL_DEBUG, Log.DEBUG, join(message));
    }

    public static void info(Object... message) {
        write(LEVEL_INFO, Log.INFO, join(message));
    }

    public static void warning(Object... message) {
        write(LEVEL_WARNING, Log.WARN, join(message));
    }

    public static void exception(String message, Throwable tr) {
        write(LEVEL_ERROR, Log.ERROR, message + '\n' + StackTraces.stackTraceToString(tr));
    }

    public static void message(String message) {
        write(LEVEL_INFO, Log.INFO, message);
    }

    public static void plain(String message) {
        write(LEVEL_VERBOSE, Log.VERBOSE, message);
    }

    public static void raw(String message) {
        write(LEVEL_DEBUG, Log.DEBUG, message);
    }

    public static void debugObject(String prefix, Object object) {
        write(LEVEL_DEBUG, Log.DEBUG, prefix + toText(object));
    }

    public static void infoObject(String prefix, Object object) {
        write(LEVEL_INFO, Log.INFO, prefix + toText(object));
    }

    private static void write(int rank, int priority, String text) {
        if (rank > level) {
            return;
        }
        Log.println(priority, TAG, text == null ? "null" : text);
    }

    private static String join(Object... message) {
        // A null array, as from debug((Object[]) null), logs "null"; null elements print as "null"
        // through String.valueOf.
        if (message == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < message.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(toText(message[i]));
        }
        return sb.toString();
    }

    private static String toText(Object object) {
        // Arrays print deeply, so debug("ids", new Object[]{1, new Object[]{2}}) logs "ids [1,
        // [2]]"; throwables print with their stack trace.
        if (object instanceof Object[]) {
            return Arrays.deepToString((Object[]) object);
        }
        if (object instanceof Throwable) {
            return StackTraces.stackTraceToString((Throwable) object);
        }
        return String.valueOf(object);
    }
}
