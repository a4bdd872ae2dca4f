/*
 * Finds the current process's name by trying three sources in order. ProcessChecker compares the
 * result with the package name to detect the main process.
 */
package com.ralnevan.insight.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.bytedance.framwork.core.security.ProcessUtils;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The name of this process, from the system (API 28+), the running processes, or /proc.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            // This platform call can return null, in which case lookup falls through to the other
            // sources.
            if (name != null) {
                return name;
            }
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                // Entries are matched by this process's pid. If no entry matches, or the list is
                // null, the last source is used.
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return ProcessUtils.getProcessName(context);
    }
}
