/*
 * Holds twelve string constants, each filled by a StringResolver.resolve call when the class is
 * first initialized rather than written as a literal.
 */
package com.zaltadex.lib.xutil.constant;

import com.welrirel.sgl.StringResolver;

/**
 * 资源类：常量定义
 */
@SuppressWarnings("unused")
public final class ConfigStrings {

    /**
     * These initializers are method calls, not constant expressions, so javac does not inline the
     * values into callers: every read goes through this class and triggers its one-time static
     * initialization.
     */
    public static final String value01 = StringResolver.resolve("", "");
    public static final String value02 = StringResolver.resolve("", "");
    public static final String value03 = StringResolver.resolve("", "");
    public static final String value04 = StringResolver.resolve("", "");
    public static final String value05 = StringResolver.resolve("", "");
    public static final String value06 = StringResolver.resolve("", "");
    public static final String value07 = StringResolver.resolve("", "");
    public static final String value08 = StringResolver.resolve("", "");
    public static final String value09 = StringResolver.resolve("", "");
    public static final String value10 = StringResolver.resolve("", "");
    public static final String value11 = StringResolver.resolve("", "");
    public static final String value12 = StringResolver.resolve("", "");

}
