/*
 * Starts a getprop process for one property and returns the first line it prints, trimmed.
 */
package com.bytedance.common.utility.system;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Reads a system property through the getprop command; an empty string when that fails.
 */
final class GetpropReader {

    private GetpropReader() {
    }

    static String get(String name) {
        BufferedReader reader = null;
        try {
            Process process = new ProcessBuilder("getprop", name).start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            // No output at all also gives an empty string, the same as a failure.
            return line == null ? "" : line.trim();
        } catch (Throwable e) {
            return "";
        } finally {
            // Closing can fail too; that failure is ignored, so the result already chosen stands.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignore) {
                }
            }
        }
    }
}
