/*
 * Fills a Point with a display's width and height, reading getSize on API 13 and up and
 * getWidth/getHeight below it; the implementation is chosen once at class load. The Context
 * overload first looks up the default display through the window service. getDisplayWidth returns
 * only the x value from a fresh Point.
 */
package app.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

@Deprecated
public class DisplaySizeCompat {

    // Implementation
    private static class DisplaySizeBase {
        /**
         * Writes into the caller's Point rather than returning a new one, so the caller owns it
         * and can reuse it.
         */
        public void fillSize(Display display, Point point) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private static class DisplaySizeApi13 extends DisplaySizeBase {
        @Override
        public void fillSize(Display display, Point point) {
            display.getSize(point);
        }
    }

    static DisplaySizeBase impl;
    static {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            impl = new DisplaySizeApi13();
        } else {
            impl = new DisplaySizeBase();
        }
    }

    /**
     * A helper method to call the corresponding method on the running platform.
     */
    public static void fillSize(Display display, Point point) {
        impl.fillSize(display,point);
    }

    public static int getDisplayWidth(Display display) {
        Point point = new Point();
        fillSize(display, point);
        return point.x;
    }


    public static void fillSize(Context activity, Point point) {
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        fillSize(display, point);
    }

}
