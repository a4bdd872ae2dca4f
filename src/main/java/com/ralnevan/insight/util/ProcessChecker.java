package com.ralnevan.insight.util;

import android.content.Context;

import com.ralnevan.insight.utils.AppUtils;

public final class ProcessChecker {

    private ProcessChecker() {
    }

    /**
     * The main process is the one named after the package.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(AppUtils.getProcessName(context));
    }
}
