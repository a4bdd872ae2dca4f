/*
 * Holds eight string constants computed by StringResolver.resolve during static initialization, in
 * declaration order from value01 to value08.
 */
package com.zaltadex.lib.xutil.constant;

import com.welrirel.sgl.StringResolver;

/**
 * 资源类：字符串常量
 */
@SuppressWarnings("unused")
public final class ErrorStrings {

    /**
     * If any resolve call throws, class initialization fails and every later access to
     * ErrorStrings throws NoClassDefFoundError.
     */
    public static final String value01 = StringResolver.resolve("", "");
    public static final String value02 = StringResolver.resolve("", "");
    public static final String value03 = StringResolver.resolve("", "");
    public static final String value04 = StringResolver.resolve("", "");
    public static final String value05 = StringResolver.resolve("", "");
    public static final String value06 = StringResolver.resolve("", "");
    public static final String value07 = StringResolver.resolve("", "");
    public static final String value08 = StringResolver.resolve("", "");

}
