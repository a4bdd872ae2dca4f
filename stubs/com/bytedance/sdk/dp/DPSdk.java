// Stand-in for the content SDK com.bytedance.sdk.dp, a closed SDK no registry serves: its entry
// point. init() keeps the settings; start() reports on the main looper: success once init() was
// called, failure before. Nothing is fetched from anywhere.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {
    private static volatile DPSdkConfig config;
    private static volatile String settingsFile;
    private static volatile boolean startSuccess;

    public static void init(Context context, String settingsFile, DPSdkConfig config) {
        DPSdk.settingsFile = settingsFile;
        DPSdk.config = config;
    }

    public static void start(StartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            startSuccess = config != null;
            if (listener != null) {
                listener.onStartComplete(startSuccess, startSuccess ? "" : "not initialised");
            }
        });
    }

    public static boolean isStartSuccess() {
        return startSuccess;
    }

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }
}
