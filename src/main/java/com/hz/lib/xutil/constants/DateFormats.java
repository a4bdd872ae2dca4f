/*
 * Date and time pattern strings in standard Java pattern-letter syntax, where yyyy is year and HH
 * is the 24-hour hour, ranging from full timestamps down to date-only and time-only forms.
 */
package com.hz.lib.xutil.constants;

public final class DateFormats {
    public static final String compactDateTime = "yyyyMMddHHmmss";

    public static final String compactDate = "yyyyMMdd";

    /**
     * Milliseconds are joined with a colon rather than the more common dot.
     */
    public static final String dateTimeMillis = "yyyy-MM-dd HH:mm:ss:SSS";
    public static final String dateTime = "yyyy-MM-dd HH:mm:ss";

    public static final String dateTimeShort = "yyyy-MM-dd HH:mm";

    public static final String date = "yyyy-MM-dd";

    public static final String timeShort = "HH:mm";
    public static final String time = "HH:mm:ss";
    
    
}
