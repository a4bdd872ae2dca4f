/*
 * Closes quietly: a null argument is skipped, and anything close throws is swallowed.
 */
package com.ralnevan.insight.util;

import java.io.Closeable;

public final class IoUtil {

    private IoUtil() {
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignore) {
            }
        }
    }
}
