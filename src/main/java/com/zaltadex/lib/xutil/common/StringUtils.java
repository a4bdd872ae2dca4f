package com.zaltadex.lib.xutil.common;

/**
 * The string helpers of com.hz.lib.xutil.common.StringUtils (this library is a copy of that one).
 */
public final class StringUtils extends com.hz.lib.xutil.common.StringUtils {
    private StringUtils() {
    }
}
