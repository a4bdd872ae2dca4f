/*
 * I/O helpers that swallow failures: closeQuietly and readFile route exceptions to
 * handleException, which ignores them.
 */
package app.device.store.Logging;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class FileUtils2 {
    public static void closeQuietly(final Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (final IOException ioe) {
				handleException(ioe);
            }
        }
    }
	
	// Exceptions are deliberately discarded.
	public static void handleException(final Throwable t) {
	
	}
	
	/**
	 * Reads the whole file in 8 KB chunks using the default charset; an empty file gives "" and
	 * any failure gives null, with the reader closed in finally.
	 */
	public static String readFile(File file) {
		FileReader is = null;
		try {
			is = new FileReader(file);
			final char[] buffer = new char[8 * 1024];
			final CharArrayWriter sw = new CharArrayWriter();
			for (int n; (n = is.read(buffer)) > 0;) {
				sw.write(buffer, 0, n);
			}
			return sw.toString();
		} catch (Exception e) {
			handleException(e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception ex) {

					handleException(ex);
				}
			}
		}
		return null;
	}
}
