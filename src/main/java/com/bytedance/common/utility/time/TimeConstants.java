/*
 * Fixed time spans in milliseconds, each built from the minute; a month is taken as exactly 30
 * days.
 */
package com.bytedance.common.utility.time;

/**
 * Constant time quantities.
 */
@Deprecated
public interface TimeConstants {
	long MINUTE_IN_MILLIS = 60 * 1000;
	long HOUR_IN_MILLIS = 60 * MINUTE_IN_MILLIS;
	long SECOND_IN_MILLIS = MINUTE_IN_MILLIS / 60;
	long DAY_IN_MILLIS = 24 * HOUR_IN_MILLIS;
	long WEEK_IN_MILLIS = 7 * DAY_IN_MILLIS;
	long MONTH_IN_MILLIS = 30 * DAY_IN_MILLIS;
}
