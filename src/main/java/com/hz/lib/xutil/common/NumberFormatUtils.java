package com.hz.lib.xutil.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {
    protected NumberFormatUtils() {
    }

    /**
     * The number written with exactly the given count of decimals, the rest cut off (amounts are
     * never rounded up); text that is not a number counts as 0.
     */
    public static String formatDecimal(String number, int decimals) {
        BigDecimal value;
        try {
            value = new BigDecimal(number == null ? "" : number.trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        return value.setScale(decimals, RoundingMode.DOWN).toPlainString();
    }
}
