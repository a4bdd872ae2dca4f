/*
 * Date helpers that compare a millisecond timestamp with the current moment. The two day checks
 * format both instants with one SimpleDateFormat pattern and compare the text, formatDate formats
 * a single timestamp, and isSameWeek compares Calendar week numbers.
 */
package com.hz.sdk.core.utils;

import com.welrirel.sgl.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

    public static boolean isSameDayAsNow(long timestamp) {
        String pattern = StringDecoder.decode("", "");
        return isSameDay(timestamp, pattern);
    }

    public static boolean isSameDayAsToday(long timestamp) {
        String pattern = StringDecoder.decode("", "");
        return isSameDay(timestamp, pattern);
    }

    /**
     * 判断时间戳与当前时间按给定格式格式化后是否相同
     */
    private static boolean isSameDay(long timestamp, String pattern) {
        Date date = new Date(timestamp);
        // Both instants use this one formatter and the default time zone, so they match exactly
        // when the pattern renders them as identical text.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        String date_today = dateFormat.format(date);
        String date_other = dateFormat.format(new Date());
        return date_today.equals(date_other);
    }

    public static String formatDate(Long timestamp) {
        // A null Long fails here when it is unboxed.
        Date date = new Date(timestamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
        return dateFormat.format(date);
    }

    /**
     * 判断输入的时间戳与当前时间的周序号是否相同
     */
    public static boolean isSameWeek(long timestamp) {
        // The current week must be read before setTime moves this shared Calendar to the
        // timestamp.
        Calendar calendar = Calendar.getInstance();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);

        calendar.setTime(new Date(timestamp));
        int otherWeek = calendar.get(Calendar.WEEK_OF_YEAR);

        return currentWeek == otherWeek;
    }
}
