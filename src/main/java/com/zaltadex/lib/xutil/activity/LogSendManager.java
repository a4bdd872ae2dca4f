package com.zaltadex.lib.xutil.activity;

import android.content.Context;
import android.content.Intent;

import com.zaltadex.lib.xutil.AppContext;

/**
 * Starts the app again from its launch activity (BaseActivity calls it after it has finished all
 * activities of an app whose state was lost).
 */
public final class LogSendManager {
    private LogSendManager() {
    }

    public static void sendLog() {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
