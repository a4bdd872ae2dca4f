package com.app.framework;

import android.app.Application;
import android.content.Context;

import com.app.framework.utils.AppStatusTracker;
import com.hz.sdk.core.CoreSdk;
import com.lanvotia.framework.crash.CrashHandler;

/**
 * Application base of the app: keeps the running instance for the framework's static helpers,
 * gives the SDK core its context, hands uncaught exceptions to {@link CrashHandler} and follows
 * the app's start state.
 */
public class BaseApp extends Application {

    public static BaseApp app;

    public static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    public static BaseApp getAppInstance() {
        return app;
    }

    public static Context getContext() {
        return app.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        instance = this;
        // the framework's utilities (SpUtils, GlideUtils) reach the context through the SDK core's AppContext
        CoreSdk.init(this);
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getPackageName()));
        registerActivityLifecycleCallbacks(AppStatusTracker.getInstance());
    }
}
