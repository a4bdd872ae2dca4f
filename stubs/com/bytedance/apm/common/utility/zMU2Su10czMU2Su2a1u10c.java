// Stand-in for the screen helper of the APM SDK's com.bytedance.apm.common.utility package (closed,
// not served by Maven Central), kept under the renamed names the code calls.
package com.bytedance.apm.common.utility;

import android.content.Context;
import android.util.DisplayMetrics;

public final class zMU2Su10czMU2Su2a1u10c {

    private zMU2Su10czMU2Su2a1u10c() {
    }

    /**
     * The screen resolution as "height*width" in pixels, or null without a context.
     */
    public static String T0PFcăT0PFcӱă(Context context) {
        if (context == null) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels + "*" + metrics.widthPixels;
    }

    /**
     * The screen density in dpi, or 0 without a context.
     */
    public static int feyxefāfeyxefःā(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
