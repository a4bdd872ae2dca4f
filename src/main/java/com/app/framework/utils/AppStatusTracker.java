package com.app.framework.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows how the app was started, for BaseActivity: {@link #STATUS_NORMAL} once a screen has been
 * opened afresh, {@link #STATUS_FORCE_KILLED} (-1) when the system brings back a screen from saved
 * state in a process that never opened one afresh (the process was killed in the background).
 * {@link com.app.framework.BaseApp} registers it.
 */
public class AppStatusTracker implements Application.ActivityLifecycleCallbacks {

    public static final int STATUS_FORCE_KILLED = -1;
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NORMAL = 1;

    private static final AppStatusTracker INSTANCE = new AppStatusTracker();

    private int appStatus = STATUS_UNKNOWN;

    public static AppStatusTracker getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            appStatus = STATUS_NORMAL;
        } else if (appStatus != STATUS_NORMAL) {
            appStatus = STATUS_FORCE_KILLED;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
