package com.zaltadex.lib.xutil.constant;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 时间常量（毫秒）
 */
@SuppressWarnings("unused")
public final class TimeConstants {

    /**
     * 一毫秒
     */
    public static final int ONE = 1;

    /**
     * 每秒的毫秒数
     */
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 每分钟的毫秒数
     */
    public static final int MILLIS_PER_MINUTE = 1000 * 60;
    /**
     * 每小时的毫秒数
     */
    public static final int MILLIS_PER_HOUR = 1000 * 60 * 60;
    /**
     * 每天的毫秒数
     */
    public static final int MILLIS_PER_DAY = 1000 * 60 * 60 * 24;

    /**
     * 标记参数的注解（仅源码保留）
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface ParamMarker {
    }

}
