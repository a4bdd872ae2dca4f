/*
 * Prepares stack data for log output. trimStackTrace drops frames from LogBackend's package or an
 * extra prefix, plus every deeper frame, then caps the count. stackTraceToString renders a
 * throwable as text, giving an empty string for null or for any UnknownHostException in its cause
 * chain.
 */
package app.log.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

import app.log.LogBackend;

public class StackTraces {
    /**
     * LogBackend's package with a trailing dot: app.log.LogBackend gives app.log., which also
     * matches its subpackages.
     */
    private static final String packagePrefix = LogBackend.class.getName().substring(0, LogBackend.class.getName().lastIndexOf('.') + 1);


    public static StackTraceElement[] trimStackTrace(StackTraceElement[] elem, String ignorePrefix, int maxFrames) {
        elem = skipFrames(elem, ignorePrefix);
        elem = limitFrames(elem, maxFrames);
        return elem;
    }

    private static StackTraceElement[] skipFrames(StackTraceElement[] elem, String ignorePrefix) {
        String prefix = packagePrefix;
        int i, length = elem.length;

        // Scans from the outermost caller inward; the first match ends the scan and only the
        // frames after it are kept. For example, [log, info, run, main] with info matching yields
        // [run, main]. With no match i ends at -1, so all frames are kept.
        for (i = length - 1; i >= 0; i--) {
            String cname = elem[i].getClassName();
            if (cname.startsWith(prefix) || (ignorePrefix != null && cname.startsWith(ignorePrefix))) {
                i++;
                break;
            }
        }
        if (i < 0) {
            i = 0;
        }

        StackTraceElement[] elem2 = new StackTraceElement[length - i];
        System.arraycopy(elem, i, elem2, 0, elem2.length);
        return elem2;
    }

    private static StackTraceElement[] limitFrames(StackTraceElement[] elem, int maxFrames) {
        int length = elem.length;
        // Zero or a negative value means no limit.
        if (maxFrames > 0) {
            length = Math.min(maxFrames, length);
        }
        StackTraceElement[] elem2 = new StackTraceElement[length];
        System.arraycopy(elem, 0, elem2, 0, elem2.length);
        return elem2;
    }

    public static String stackTraceToString(Throwable t) {
        if (t == null) {
            return "";
        }
        for (Throwable t2 = t; t2 != null; t2 = t2.getCause()) {
            if (t2 instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
