/*
 * Reads the system display metrics for the screen width in pixels and converts px to sp by
 * dividing by scaledDensity (30 px at 2.0 gives 15).
 */
package com.zaltadex.lib.xutil.display;

import android.content.res.Resources;

public class DisplayUtil {
    protected DisplayUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float pxToSp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
