/*
 * Static lookups of strings, colors, dimensions and drawables by resource id, each going through
 * the context that AppContextHolder returns at call time.
 */
package com.hz.lib.xutil.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hz.sdk.core.AppContextHolder;

/**
 * The app's resources, read through the application context.
 */
public class ResourceStrings {
    protected ResourceStrings() {
    }

    public static Resources getResources() {
        return AppContextHolder.getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static int getColor(int resId) {
        // ContextCompat reads colors and drawables with the context's theme on API levels that
        // support it.
        return ContextCompat.getColor(AppContextHolder.getContext(), resId);
    }

    public static float getDimen(int resId) {
        // The dimension comes back in pixels, scaled for the display.
        return getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContextHolder.getContext(), resId);
    }
}
