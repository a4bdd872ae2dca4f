// Stand-in for the video content SDK (com.kwad.sdk.api), a closed SDK no registry serves: its entry
// point. init() keeps the config and reports the start on the main looper (an empty app id fails);
// the load manager hands out content pages. Nothing is fetched from anywhere.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static volatile SdkConfig config;

    public static boolean init(Context context, SdkConfig sdkConfig) {
        boolean known = sdkConfig.appId != null && !sdkConfig.appId.isEmpty();
        if (known) {
            config = sdkConfig;
        }
        KsInitCallback callback = sdkConfig.initCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (known) {
                    callback.onSuccess();
                } else {
                    callback.onFail(40001, "app id is empty");
                }
            });
        }
        return known;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
