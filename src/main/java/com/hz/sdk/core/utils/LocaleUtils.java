/*
 * Gives static access to the user's current locale, read from the resource configuration of the
 * supplied context.
 */
package com.hz.sdk.core.utils;

import android.content.Context;

import com.welrirel.sgl.StringResolver;

import java.util.Locale;

public class LocaleUtils {

    private LocaleUtils() {
        // The class cannot be instantiated, and a reflective call to this constructor throws.
        throw new UnsupportedOperationException(StringResolver.resolve("", ""));
    }

    /**
     * 获取用户当前区域语言
     */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }
}
