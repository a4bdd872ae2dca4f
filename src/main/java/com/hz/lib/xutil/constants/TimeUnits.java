/*
 * Millisecond counts for common intervals, each built from the previous one; a day gives 24 × 60 ×
 * 60 × 1000 = 86400000, which still fits in an int.
 */
package com.hz.lib.xutil.constants;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 各时间间隔单位
 */
public final class TimeUnits {

    /**
     * 一毫秒
     */
    public static final int singleUnit = 1;

    /**
     * 一秒多少毫秒
     */
    public static final int millisPerSecond = 1000;

    /**
     * 一分多少毫秒
     */
    public static final int millisPerMinute = 60 * millisPerSecond;

    /**
     * 一时多少毫秒
     */
    public static final int millisPerHour = 60 * millisPerMinute;

    /**
     * 一天多少毫秒
     */
    public static final int millisPerDay = 24 * millisPerHour;

    /**
     * Allowed only on parameters and dropped at compile time, so reflection cannot see it.
     */
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ParameterMarker {

    }

}
