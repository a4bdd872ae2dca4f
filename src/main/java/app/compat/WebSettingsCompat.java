/*
 * Wraps WebView and location helpers whose platform support varies: the default user agent string,
 * the media-gesture setting, the WebView's scale and a location's timestamp. The implementation is
 * chosen once at class load, using the API 17 version on JELLY_BEAN_MR1 and later. Below that the
 * user agent is null and the media-gesture setting is ignored. Scale and time read the same calls
 * on both paths.
 */
package app.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebSettingsCompat {

    // Implementation
     private static class WebSettingsBase {

         /**
          * Null means no default user agent is available at this platform level, so callers need
          * their own fallback string.
          */
         public String getDefaultUserAgent(Context context){
            return null;
         }
         public float getWebViewScale(WebView webview){
             // A null WebView, or any exception from getScale, yields 1 (an unscaled view), so
             // callers can multiply by the result without checks.
             if(webview == null) return 1f;
             try {
                 return webview.getScale();
             } catch (Exception e) {
                 e.printStackTrace();
             }
             return 1f;
         }

         public long getLocationTime(Location location){
             return location.getTime();
         }

         public void setMediaGestureRequired(WebSettings setting, boolean gestureRequired){

         };

    }

    @TargetApi(17)
     private static class WebSettingsApi17 extends WebSettingsBase {

        @Override
        public String getDefaultUserAgent(Context context) {
            // Stays null if the lookup throws, so to callers a failure looks the same as the
            // pre-17 path.
            String ua = null;
            try {
                ua = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable t ){
                t.printStackTrace();
            }
            return ua;
        }

         @Override
         public void setMediaGestureRequired(WebSettings settings, boolean gestureRequired) {
             try {
                 // Passing true makes media in pages wait for a user gesture before playing; any
                 // throwable is printed, not rethrown.
                 settings.setMediaPlaybackRequiresUserGesture(gestureRequired);
             } catch (Throwable e) {
                 e.printStackTrace();
             }
         }

         @Override
         public float getWebViewScale(WebView webview){
             if(webview == null) return 1f;
             try {
                 return webview.getScale();
             } catch (Exception e) {
                 e.printStackTrace();
             }
             return 1f ;
         }
         @Override
         public long getLocationTime(Location location){
             return location.getTime();
         }
    }

    static final boolean DEBUG = false;

     private static WebSettingsBase impl;

    private static final long NANOS_PER_MILLI = 1000000;

    static {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            impl = new WebSettingsApi17();
        } else {
            impl = new WebSettingsBase();
        }
    }

    /**
     * A helper method to call the corresponding method on the running platform.
     */
    public static String getDefaultUserAgent(Context context) {
        return impl.getDefaultUserAgent(context);
    }

    /**
     * A helper method to call the corresponding method on the running platform.
     */
    public static float getWebViewScale(WebView webview) {
        return impl.getWebViewScale(webview);
    }

    /**
     * A helper method to call the corresponding method on the running platform.
     */
    public static long getLocationTime(Location location) {
        return  impl.getLocationTime(location);
    }

    /**
     * A helper method to call the corresponding method on the running platform.
     */
    public static void setMediaGestureRequired(WebSettings setting, boolean gestureRequired) {
        impl.setMediaGestureRequired(setting,gestureRequired);
    }
}
