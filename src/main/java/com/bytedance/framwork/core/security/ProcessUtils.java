/*
 * Finds the current process name by reading this process's /proc cmdline file and caches it in a
 * static field, so later calls return it without reading the file again.
 */
package com.bytedance.framwork.core.security;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ProcessUtils {
    private static String processName;

    public static String getProcessName(Context context) {
        // A null or empty cached value counts as missing, so a failed read, which stores null, is
        // retried on the next call.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String name = readCmdline();
        processName = name;
        return name;
    }

    private static String readCmdline() {
        BufferedReader bufferedReader = null;
        try {
            // ISO-8859-1 maps each byte to exactly one char, so reading char by char reproduces
            // the raw bytes.
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
            StringBuilder builder = new StringBuilder();
            while (true) {
                int next = bufferedReader.read();
                // Arguments in cmdline are separated by NUL bytes; stopping at the first 0 or at
                // end of stream (-1) keeps only the first argument, the process name.
                if (next > 0) {
                    builder.append((char) next);
                } else {
                    try {
                        bufferedReader.close();
                    } catch (Exception e) {

                    }
                    return builder.toString();
                }
            }
        } catch (Throwable e2) {
            // On any read failure the reader is closed and null is returned.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e3) {
                }
            }
        }
        return null;
    }
}
