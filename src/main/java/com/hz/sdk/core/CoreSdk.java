package com.hz.sdk.core;

import android.app.Application;

/**
 * Entry point of the SDK core: the app calls init from its Application.
 */
public final class CoreSdk {
    public static Application application;

    private CoreSdk() {
    }

    public static void init(Application app) {
        application = app;
        AppContextHolder.setContext(app);
    }

    public static Application getApplication() {
        return application;
    }
}
