/*
 * Performs one-time startup of the ad layer for an Android app. init stores the application
 * context in a static field and gives WebView a per-process data directory on secondary processes.
 * It then hands statistics setup and activity lifecycle registration to a thread pool. One shared
 * instance comes from getInstance, and getContext returns whatever context init or setContext last
 * stored. Failures in the WebView and callback steps are logged and swallowed, so neither step
 * throws out of init.
 */
package com.melsavo.adcom;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.melsavo.adcom.filepaths.ActivityCallbacks;
import com.melsavo.adcom.stat.HZAdStat;
import com.hz.sdk.core.task.TaskManager;
import com.hz.sdk.core.task.TimeEventListener;
import com.hz.sdk.core.utils.DebugLogger;
import com.welrirel.sgl.StringResolver;

public class AdInitializer {
    /**
     * Guards init so repeated calls do nothing; it is set before any work, so a step that fails is
     * never retried.
     */
    private boolean initialized;
    /**
     * Static, so it is shared across instances; null until init or setContext runs.
     */
    private static Context appContext;
    public static final String TAG = StringResolver.resolve("", "");

    /**
     * Runs on a pool thread from init; the cast assumes the application context is an Application,
     * and any failure, including a failed cast, is logged rather than thrown.
     */
    private void registerActivityCallbacks(Context context) {
        try {
            Application app = (Application) context.getApplicationContext();
            app.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        } catch (Throwable throwable) {
            DebugLogger.logDebugThrowable(StringResolver.resolve("", ""), throwable);
        }

    }

    private static AdInitializer instance;

    public static AdInitializer getInstance() {
        synchronized (AdInitializer.class) {
            if (instance == null) {
                synchronized (AdInitializer.class) {
                    instance = new AdInitializer();
                }
            }
            return instance;
        }
    }

    /**
     * On API 28 and above, a process whose name differs from the package name (for example
     * pkg:remote) gets that name as its WebView data directory suffix, because WebView data
     * directories cannot be shared between processes of one app; the main process and older APIs
     * are left unchanged.
     */
    private void setupWebViewDataDirectory(Context context){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                if (!TextUtils.isEmpty(processName) && !context.getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }catch (Throwable e){
            DebugLogger.logDebugThrowable(StringResolver.resolve("", ""), e);
        }
    }

    public void setContext(Context ctx) {
        appContext = ctx;
    }

    public Context getContext() {
        return appContext;
    }

    public void init(Context context) {
        if (!initialized) {
            initialized = true;
            DebugLogger.logWarnMessage(StringResolver.resolve("", ""));
            final Context applicationContext = context.getApplicationContext();
            setContext(applicationContext);
            setupWebViewDataDirectory(applicationContext);
            // Statistics init and callback registration run off the calling thread, so init
            // returns before lifecycle callbacks are registered.
            TaskManager.getInstance().runOnThreadPool(new TimeEventListener() {
                @Override
                public void onEvent(Object... args) {
                    //发送统计信息并注册Activity生命周期回调
                    HZAdStat hzAdStat = HZAdStat.getInstance();
                    hzAdStat.init();
                    registerActivityCallbacks(applicationContext);
                }
            });
        }
    }

}
