/*
 * Forwards to NumberFormatUtils.formatDecimal, so digits beyond decimals are cut off.
 */
package com.hz.lib.xutil.common;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static String format(String number, int decimals) {
        return NumberFormatUtils.formatDecimal(number, decimals);
    }
}
