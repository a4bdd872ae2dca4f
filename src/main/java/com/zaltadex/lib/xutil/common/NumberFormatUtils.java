package com.zaltadex.lib.xutil.common;

/**
 * Number formatting of com.hz.lib.xutil.common.NumberFormatUtils under this library's names.
 */
public final class NumberFormatUtils extends com.hz.lib.xutil.common.NumberFormatUtils {
    private NumberFormatUtils() {
    }

    public static String keepDecimals(String number, int decimals) {
        return formatDecimal(number, decimals);
    }
}
