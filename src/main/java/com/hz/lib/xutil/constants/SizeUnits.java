/*
 * Byte-size multipliers, each 1024 times the previous one, plus a marker annotation kept only in
 * source.
 */
package com.hz.lib.xutil.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件大小单位常量
 */
public final class SizeUnits {

    public static final int byteUnit = 1;

    public static final int kiloByte = 1024 * byteUnit;

    public static final int megaByte = 1024 * kiloByte;

    /**
     * 1024 cubed is 1073741824, which fits in an int, but doubling it in int arithmetic overflows,
     * so widen to long first.
     */
    public static final int gigaByte = 1024 * megaByte;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }

}
