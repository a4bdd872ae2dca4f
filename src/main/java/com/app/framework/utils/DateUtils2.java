/*
 * Static helpers that turn millisecond timestamps and Date values into display strings and back,
 * using shared SimpleDateFormat instances held in public static fields. The relative labels decide
 * "today", "the day before" and "two days before" by comparing the dayFormat text of the input
 * with the dayFormat text of now, now minus 24 hours and now minus 48 hours, checked in that
 * order. They then prefix a fixed label to another format's output. The parse helpers print the
 * stack trace on a ParseException and return 0, or null in parseDate. Calendar-based helpers
 * shift, compare and count days in the default time zone.
 */
package com.app.framework.utils;

import com.app.framework.StringDecoder;

import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    /**
     * Wraps both dates in default-zone Calendars and defers to isSameDay, so two instants match
     * only when era, year and day-of-year all agree in that zone.
     */
    public static boolean isSameDate(final Date date, final Date date2) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        final Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return DateUtils2.isSameDay(cal, cal2);
    }

    /**
     * Every format below is built with Locale.CHINA and shared by all callers. Because the fields
     * are public and not final, reassigning or reconfiguring one changes the output of every
     * method that reads it.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat timeOnlyFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat dayFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat shortDateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat timeOfDayFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat yearMonthFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat hourFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat monthDayFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat shortTimeFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat plainDateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat httpDateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat dateOnlyFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    public static SimpleDateFormat utcFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    /**
     * Holds seven entries, indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index
     * 0 and Saturday (7) to index 6. Only formatWeekday uses it.
     */
    private static final String[] weekdayNames = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    public static String formatTime(final long timeNow) {
        return DateUtils2.timeOnlyFormat.format(timeNow);
    }

    /**
     * The names array must hold at least seven entries, because index 6 is reachable.
     */
    public static String weekdayName(final Long timestamp, final String[] names) {
        String weekday;
        final Calendar cal = Calendar.getInstance();
        // A null timestamp leaves the Calendar at the current time, so the current weekday is
        // returned.
        if(timestamp != null) {
            cal.setTimeInMillis(timestamp);
        }
        int weekDayPosition = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if(weekDayPosition < 0) {
            weekDayPosition = 0;
        }
        weekday = names[weekDayPosition];
        return weekday;
    }

    public static Date addDays(final Date date, final int i) {
        final Calendar c1 = Calendar.getInstance();
        c1.setTime(date);
        // Calendar is lenient by default, so an out-of-range day rolls into the next month. For
        // example, Jan 31 plus 1 becomes Feb 1.
        c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH) + i);
        return c1.getTime();
    }

    public static String formatFullDate(final long timestamp) {
        return DateUtils2.yearMonthFormat.format(timestamp);
    }

    /**
     * The branches run in order: same dayFormat text as now, then as 24 hours ago, then as 48
     * hours ago, then the same calendar year, and otherwise timeFormat.
     */
    public static String formatChatTime(long timeNow) {
        String msg;
        final Calendar nowTime = Calendar.getInstance();
        // These two Calendars are read only for the year comparison in the fourth branch.
        nowTime.setTime(new Date(timeNow));
        final Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        if(DateUtils2.dayFormat.format(timeNow).equals(DateUtils2.dayFormat.format(new Date()))) {
            msg = DateUtils2.monthDayTimeFormat.format(timeNow);
        } else if(DateUtils2.dayFormat.format(timeNow).equals(DateUtils2.dayFormat.format(new Date().getTime() - 86400000L))) {
            msg = StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(timeNow);
        } else if(DateUtils2.dayFormat.format(timeNow).equals(DateUtils2.dayFormat.format(new Date().getTime() - 86400000L * 2L))) {
            msg = StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(timeNow);
        } else if(nowTime.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            msg = DateUtils2.monthDayFormat.format(timeNow);
        } else {
            msg = DateUtils2.timeFormat.format(timeNow);
        }
        return msg;
    }

    /**
     * Counts elapsed time only when the input and now give equal timeOfDayFormat text. Otherwise
     * it falls back to hourFormat.
     */
    public static String formatFriendlyTime(long when) {
        String ftime;

        final String hour = DateUtils2.timeOfDayFormat.format(when);
        final String curHour = DateUtils2.timeOfDayFormat.format(new Date());

        if(hour.equals(curHour)) {
            // A timestamp in the future gives a negative dur, which lands in the first branch.
            long dur = System.currentTimeMillis() - when;
            if(dur < 1000) {
                ftime = StringDecoder.decode("", "");
            } else if(dur <= 60 * 1000 && dur >= 1000) {
                ftime = dur / 1000 + StringDecoder.decode("", "");
            } else if(dur <= 60 * 60 * 1000 && dur >= 60 * 1000) {
                ftime = dur / (60 * 1000) + StringDecoder.decode("", "");
            } else {
                ftime = DateUtils2.hourFormat.format(when);
            }
        } else {
            ftime = DateUtils2.hourFormat.format(when);
        }
        return ftime;
    }

    /**
     * mss is a count of seconds, and min has already been derived by the caller. Values below 10
     * get the decoded prefix for fixed width.
     */
    private static void appendMinuteSecond(long mss, int min, StringBuffer bf) {
        bf.append(min < 10 ? StringDecoder.decode("", "") + min + StringDecoder.decode("", "") : min + StringDecoder.decode("", ""));
        // For mss = 3725: 3725 % 3600 = 125, and 125 % 60 = 5 seconds.
        int sec = (int) (mss % 3600 % 60);
        bf.append(sec < 10 ? StringDecoder.decode("", "") + sec : "" + sec);
    }

    public static Date subtractDays(final Date date, final int i) {
        final Calendar c1 = Calendar.getInstance();
        c1.setTime(date);
        // With lenient Calendar, day 1 minus 1 becomes day 0, which resolves to the last day of
        // the previous month.
        c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH) - i);
        return c1.getTime();
    }

    public static String formatTimestamp(long timestamp) {
        return DateUtils2.isoDateTimeFormat.format(timestamp);
    }

    // Reads the Date header of a server response; falls back to the local clock on any failure.
    public static Date getNetworkTime() {
        final String webUrl = StringDecoder.decode("", "");
        try {
            final URL url = new URL(webUrl);
            final URLConnection conn = url.openConnection();
            // Each timeout is 3,000 ms, so a stalled server delays the fallback by at most about
            // that long per phase.
            conn.setReadTimeout(3000);
            conn.setConnectTimeout(3000);
            conn.connect();
            // URLConnection.getDate returns 0 when the response carries no Date header. In that
            // case the result is the epoch, not the local clock.
            final long dateL = conn.getDate();
            final Date date = new Date(dateL);
            return date;
        } catch(final Exception e) {
            return new Date();
        }
    }

    /**
     * parseDay and its siblings return 0 on a ParseException. A result of 0 is therefore
     * indistinguishable from a valid epoch value.
     */
    public static long parseDay(final String day) {
        try {
            return DateUtils2.dayFormat.parse(day).getTime();
        } catch(final ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }

    public static String formatDay(final long day) {
        return DateUtils2.dayFormat.format(day);
    }

    public static String formatClock(final long time) {
        return DateUtils2.timeFormat.format(time);
    }

    public static long parseTime(final String time) {
        try {
            return DateUtils2.timeFormat.parse(time).getTime();
        } catch(final ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }


    /**
     * Only a one-character string gets the prefix. Empty or longer strings pass through unchanged,
     * and a null string throws a NullPointerException from length().
     */
    public static String padZero(final String time) {
        return 1 == time.length() ? StringDecoder.decode("", "") + time : time;
    }

    /**
     * A null formatter yields an empty string instead of throwing.
     */
    public static String formatDate(final Date currentTime, final DateFormat formatter) {
        String dateString = "";
        if(formatter != null) {
            dateString = formatter.format(currentTime);
        }
        return dateString;
    }

    public static String formatWeekday(final Long timestamp) {
        return DateUtils2.weekdayName(timestamp, DateUtils2.weekdayNames);
    }

    /**
     * Same as the chat format for the earlier days, but "today" is split further. Below 1 second
     * gives a fixed label, then seconds up to 60 s, minutes up to 1 h, and hours up to 6 h. Beyond
     * 6 hours it shows a label plus monthDayTimeFormat.
     */
    public static String formatRecent(long when) {
        String ftime;
        if(DateUtils2.dayFormat.format(when).equals(DateUtils2.dayFormat.format(new Date()))) {
            long dur = System.currentTimeMillis() - when;
            if(dur < 1000) {
                ftime = StringDecoder.decode("", "");
            } else if(dur <= 60 * 1000 && dur >= 1000) {
                ftime = dur / 1000 + StringDecoder.decode("", "");
            } else if(dur <= 60 * 60 * 1000 && dur >= 60 * 1000) {
                ftime = dur / (60 * 1000) + StringDecoder.decode("", "");
            } else if(dur <= 6 * 60 * 60 * 1000 && dur >= 60 * 60 * 1000) {
                ftime = dur / (60 * 60 * 1000) + StringDecoder.decode("", "");
            } else {
                ftime = StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(when);
            }
        } else if(DateUtils2.dayFormat.format(when).equals(DateUtils2.dayFormat.format(new Date().getTime() - 86400000L))) {
            ftime = StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(when);
        } else if(DateUtils2.dayFormat.format(when).equals(DateUtils2.dayFormat.format(new Date().getTime() - 86400000L * 2L))) {
            ftime = StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(when);
        } else {
            // Anything older than the two earlier days uses timeOfDayFormat.
            ftime = DateUtils2.timeOfDayFormat.format(when);
        }
        return ftime;
    }

    public static String formatMonthDayTime(long time) {
        return DateUtils2.monthDayTimeFormat.format(time);
    }

    /**
     * The caller supplies the format. Its time zone and leniency settings apply to the parse.
     */
    public static long parseWithFormat(final String date, final SimpleDateFormat format) {

        try {
            return format.parse(date).getTime();
        } catch(final ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Each field is read in the Calendar's own time zone. Calendars in different zones may
     * therefore disagree for the same instant.
     */
    public static boolean isSameDay(final Calendar lastLogin, final Calendar today) {
        return (lastLogin.get(Calendar.ERA) == today.get(Calendar.ERA)) &&
                (lastLogin.get(Calendar.YEAR) == today.get(Calendar.YEAR)) &&
                (lastLogin.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Same three-way day check as formatRelativeDate, but older dates fall back to timeOfDayFormat
     * instead of dayFormat.
     */
    public static String formatDayLabel(long when) {
        String ftime;
        if(DateUtils2.dayFormat.format(when).equals(DateUtils2.dayFormat.format(new Date()))) {
            ftime = StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(when);
        } else if(DateUtils2.dayFormat.format(when).equals(DateUtils2.dayFormat.format(new Date().getTime() - 86400000L))) {
            ftime = StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(when);
        } else if(DateUtils2.dayFormat.format(when).equals(DateUtils2.dayFormat.format(new Date().getTime() - 86400000L * 2L))) {
            ftime = StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(when);
        } else {
            ftime = DateUtils2.timeOfDayFormat.format(when);
        }
        return ftime;
    }

    public static String formatMonthDay(long time) {
        return DateUtils2.dateOnlyFormat.format(time);
    }

    /**
     * The result is positive when date2 is on a later day than date. For example, the 10th at
     * 23:00 and the 11th at 01:00 give 1, because both are first reset to local midnight.
     */
    public static int daysBetween(final Date date, final Date date2) {
        final Calendar d1 = Calendar.getInstance();
        final Calendar d2 = Calendar.getInstance();

        d1.setTime(date);
        d2.setTime(date2);

        // Zeroing the time fields makes the difference depend only on the dates, not on the hours
        // within each day.
        d1.set(Calendar.HOUR_OF_DAY, 0);
        d1.set(Calendar.MINUTE, 0);
        d1.set(Calendar.SECOND, 0);
        d1.set(Calendar.MILLISECOND, 0);

        d2.set(Calendar.HOUR_OF_DAY, 0);
        d2.set(Calendar.MINUTE, 0);
        d2.set(Calendar.SECOND, 0);
        d2.set(Calendar.MILLISECOND, 0);

        // Integer division by 86,400,000 truncates toward zero.
        final long diffWeek = (d2.getTime().getTime() - d1.getTime().getTime()) / (1000 * 60 * 60 * 24);
        return (int) diffWeek;
    }

    public static String formatRelativeDate(long time) {
        if(DateUtils2.dayFormat.format(time).equals(DateUtils2.dayFormat.format(new Date()))) {
            return StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(time);
        } else if(DateUtils2.dayFormat.format(time).equals(DateUtils2.dayFormat.format(new Date().getTime() - 86400000L))) {
            return StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(time);
        } else if(DateUtils2.dayFormat.format(time).equals(DateUtils2.dayFormat.format(new Date().getTime() - 86400000L * 2L))) {
            return StringDecoder.decode("", "") + DateUtils2.monthDayTimeFormat.format(time);
        }
        // Dates older than two days get the plain dayFormat text with no label.
        return DateUtils2.dayFormat.format(time);
    }

    public static long parseDateTime(final String day) {
        try {
            return DateUtils2.dateTimeFormat.parse(day).getTime();
        } catch(final ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }


    /**
     * Unlike the long-returning parsers, this returns null on failure, so callers must null-check
     * the result.
     */
    public static Date parseDate(final SimpleDateFormat formater, final String date) {
        Date parsedDate;
        try {
            parsedDate = formater.parse(date);
        } catch(final ParseException e) {
            parsedDate = null;
            e.printStackTrace();
        }
        return parsedDate;
    }

    public static String formatShortTime(long date2) {
        return DateUtils2.shortTimeFormat.format(date2);
    }

    /**
     * mss is treated as seconds. For 3725 this gives hour 1, minute 2 (125 / 60), and second 5.
     */
    public static String formatElapsed(long mss) {
        final StringBuffer bf = new StringBuffer();
        // The hour part is added only when mss is strictly greater than 3600. At exactly 3600 the
        // output has no hour part.
        if(mss > 3600L) {
            long hour = mss / 3600L;
            bf.append(hour < 10 ? StringDecoder.decode("", "") + (int) hour + StringDecoder.decode("", "") : (int) hour + StringDecoder.decode("", ""));
        }
        // Minutes come from the remainder within the current hour. The seconds are left to
        // appendMinuteSecond, which recomputes them from mss.
        int min = (int) (mss % 3600L / 60);
        DateUtils2.appendMinuteSecond(mss, min, bf);
        return bf.toString();
    }

    public static long parseUtc(String str) {
        // This sets the zone on the shared utcFormat before every parse. The setting persists for
        // any other use of that public field.
        DateUtils2.utcFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("", "")));
        try {
            return DateUtils2.utcFormat.parse(str).getTime();
        } catch(final ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Formats the current instant with dayFormat through formatDate.
     */
    public static String formatToday() {
        return DateUtils2.formatDate(new Date(), DateUtils2.dayFormat);
    }

    /**
     * Returns a fixed label when the input shares today's dayFormat text. Otherwise it returns
     * timeOfDayFormat output.
     */
    public static String formatHourOrDate(long when) {
        String ftime;

        if(DateUtils2.dayFormat.format(when).equals(DateUtils2.dayFormat.format(new Date()))) {
            ftime = StringDecoder.decode("", "");
        } else {
            ftime = DateUtils2.timeOfDayFormat.format(when);
        }
        return ftime;
    }

    public static long parseIsoDateTime(String date) {
        try {
            return DateUtils2.isoDateTimeFormat.parse(date).getTime();
        } catch(final ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }

}
