/*
 * Applies window UI options and WebView text sizing through an implementation chosen once at class
 * load by SDK level. Callers pass one of the four TEXT_SIZE constants. On API 14 and up that
 * constant becomes a percentage for setTextZoom, and below that it maps to a WebSettings.TextSize
 * value. The setUiOptions calls reach the Window only on API 14 and up and do nothing earlier.
 */
package app.compat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class UiOptionsCompat {
    @SuppressLint("InlinedApi")
    public static final int SPLIT_ACTION_BAR = 1;

    public static final int TEXT_SIZE_SMALLER=1;
    public static final int TEXT_SIZE_NORMAL=2;
    public static final int TEXT_SIZE_LARGER=3;
    public static final int TEXT_SIZE_LARGEST=4;

    /**
     * Text zoom percentages used by the API 14 path, where 100 leaves text at its default size.
     */
    private static final int TEXT_ZOOM_LARGEST_PX = 150;
    private static final int TEXT_ZOOM_LARGER_PX = 125;
    private static final int TEXT_ZOOM_NORMAL_PX = 100;
    private static final int TEXT_ZOOM_SMALLER_PX = 75;

    // Implementation
    private static class UiOptionsBase {
        public void setUiOptions(Window window,int options,int mask){}
        public void setTextZoom2(WebView webview,int textSize) {
            // Starts at NORMAL, so TEXT_SIZE_NORMAL and any unrecognised value keep the default
            // size; for example, 3 selects LARGER.
            WebSettings.TextSize size = WebSettings.TextSize.NORMAL;
            if(textSize == TEXT_SIZE_LARGER){
                size = WebSettings.TextSize.LARGER;
            }else if(textSize == TEXT_SIZE_SMALLER){
                size = WebSettings.TextSize.SMALLER;
            } else if(textSize == TEXT_SIZE_LARGEST)
                size = WebSettings.TextSize.LARGEST;
            webview.getSettings().setTextSize(size);
        }
        public void setUiOptions(Window window, int options) {

        }
    }
    @TargetApi(14)
    private static class UiOptionsApi14 extends UiOptionsBase {

        @Override
        public void setUiOptions(Window window, int options, int mask) {
            // The mask limits which option bits the call changes; bits outside it keep their
            // current values.
            window.setUiOptions(options,mask);
        }

        @Override
        public void setTextZoom2(WebView webview, int textSize){
            // Defaults to 100 percent, so TEXT_SIZE_NORMAL and unknown values both reset the zoom;
            // for example, TEXT_SIZE_LARGER (3) sets 125 and TEXT_SIZE_SMALLER (1) sets 75.
            int zoom = TEXT_ZOOM_NORMAL_PX;
            if (textSize == TEXT_SIZE_LARGEST) {
                zoom = TEXT_ZOOM_LARGEST_PX;
            } else if (textSize == TEXT_SIZE_LARGER) {
                zoom = TEXT_ZOOM_LARGER_PX;
            } else if (textSize == TEXT_SIZE_SMALLER) {
                zoom = TEXT_ZOOM_SMALLER_PX;
            }
            webview.getSettings().setTextZoom(zoom);
        }
        @Override
        public void setUiOptions(Window window, int options) {
            window.setUiOptions(options);
        }
    }

    static UiOptionsBase impl;



    static {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            impl = new UiOptionsApi14();
        } else {
            impl = new UiOptionsBase();
        }
    }

    /**
     * A helper method to call the corresponding method on the running platform.
     */
    public static void setUiOptions(Window window,int options,int mask) {
        impl.setUiOptions(window,options,mask);
    }
    public static void setTextZoom2(WebView webview,int textSize) {
        impl.setTextZoom2(webview,textSize);
    }
    public static void setUiOptions(Window window,int options) {
        impl.setUiOptions(window,options);
    }
}
