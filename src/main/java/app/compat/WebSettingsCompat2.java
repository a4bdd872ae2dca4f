/*
 * Exposes two WebView settings that exist only from API 21 (Lollipop): mixed content mode and
 * third-party cookies. A static block picks the implementation once: the API 21 subclass applies
 * them, and the base class ignores them on older devices. In the API 21 path, null arguments are
 * ignored, and exceptions are printed rather than passed to the caller.
 */
package app.compat;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebSettingsCompat2 {
    public static void setMixedContentMode(WebSettings settings, int mode) {
        impl.setMixedContentMode(settings, mode);
    }

    public static void setAcceptThirdPartyCookies(WebView webView, boolean allow) {
        impl.setAcceptThirdPartyCookies(webView, allow);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static class WebSettingsCompatApi21 extends WebSettingsCompatBase {
        @Override
        public void setMixedContentMode(WebSettings settings, int mode) {
            if (settings == null)
                return;
            try {
                settings.setMixedContentMode(mode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setAcceptThirdPartyCookies(WebView webView, boolean allow) {
            if (webView == null)
                return;
            try {
                // Third-party cookies are set through the process-wide CookieManager but apply to
                // the given WebView.
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, allow);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Declared after the nested class, but it is still set during class initialization, before any
     * static method can run.
     */
    private static WebSettingsCompatBase impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new WebSettingsCompatApi21();
        } else {
            impl = new WebSettingsCompatBase();
        }
    }

    /**
     * Also acts as the fallback below API 21, where the calls are silently skipped.
     */
    private static class WebSettingsCompatBase {
        public void setMixedContentMode(WebSettings settings, int mode) {
            // Do nothing.
        }

        public void setAcceptThirdPartyCookies(WebView webView, boolean allow) {
            // Do nothing.
        }
    }
}
