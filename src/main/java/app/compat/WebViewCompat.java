/*
 * Wraps WebView and framework calls that need API 11 (Honeycomb) so callers can use them on any
 * device. At API 11 and above, calls go directly to the WebViewCompatApi11 helper, which is only
 * loaded on those devices. Below that, pause and resume look up WebView's onPause and onResume by
 * reflection; the lookup runs once, and the methods are invoked only if it found them. The other
 * helpers return a fallback or do nothing on older devices.
 */
package app.compat;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

public class WebViewCompat {
    public static void pauseWebView(WebView webView) {
        if (webView == null)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            WebViewCompatApi11.onPause(webView);
        } else {
            // The lookup runs lazily on the first pause or resume call; later calls reuse the
            // cached Method objects.
            initReflection();
            if (onPauseMethod != null) {
                try {
                    // Any invocation failure is swallowed, so the call simply has no effect.
                    onPauseMethod.invoke(webView);
                } catch (Exception e) {
                }
            }
        }
    }

    public static void resumeWebView(WebView webView) {
        if (webView == null)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            WebViewCompatApi11.onResume(webView);
        } else {
            initReflection();
            if (onResumeMethod != null) {
                try {
                    onResumeMethod.invoke(webView);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Catches Throwable so a failure inside the framework call still ends in the fallback below.
     */
    public static int getLargeMemoryClass(ActivityManager am) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                return WebViewCompatApi11.getLargeMemoryClass(am);
            } catch (Throwable e) {
            }
        }
        // A value of -1 means no large memory class is available, either because the device is
        // below API 11 or because the call failed.
        return -1;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    static class WebViewCompatApi11 {
        public static void onPause(WebView webView) {
            webView.onPause();
        }

        public static void onResume(WebView webView) {
            webView.onResume();
        }

        public static int getLargeMemoryClass(ActivityManager am) {
            return am.getLargeMemoryClass();
        }

        public static Context getContext(AlertDialog.Builder builder) {
            return builder.getContext();
        }

        public static void setDisplayZoomControls(WebSettings settings, boolean allow) {
            settings.setDisplayZoomControls(allow);
        }
    }

    private static void initReflection() {
        if (reflectionInitialized)
            return;
        // The flag is set before the lookup, so a failed lookup is not retried; the Method fields
        // stay null and pause and resume do nothing.
        reflectionInitialized = true;
        try {
            onPauseMethod = WebView.class.getMethod("onPause");
            onResumeMethod = WebView.class.getMethod("onResume");
        } catch (Exception e) {
        }
    }

    /**
     * These are null until initReflection finds the method, and they stay null if the lookup
     * fails.
     */
    static Method onPauseMethod;
    static Method onResumeMethod;
    static boolean reflectionInitialized;

    /**
     * Returns the builder's context on API 11 and above, else the given context.
     */
    public static Context getContext(Context currentContext, AlertDialog.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return WebViewCompatApi11.getContext(builder);
        }
        return currentContext;
    }

    /**
     * Sets whether on-screen zoom controls are shown; does nothing below API 11.
     */
    public static void setDisplayZoomControls(WebSettings settings, boolean allow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            WebViewCompatApi11.setDisplayZoomControls(settings, allow);
        }
    }
}
