/*
 * Turns an epoch-millisecond timestamp into a short display string that gets more detailed as the
 * time nears now. A time in another year shows the full date, and another day of this year shows
 * month, day and time. A time today shows hours or minutes ago from localized resources, or just
 * now.
 */
package com.bytedance.common.utility.time;

import android.content.Context;
import android.text.format.DateUtils;

import com.bytedance.common.utility.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 友好时间显示工具
 */
@Deprecated
public final class RelativeTimeFormatter implements TimeConstants {

	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd");
	private static final SimpleDateFormat SHORT_DATE_TIME_FORMAT = new SimpleDateFormat(
			"MM-dd HH:mm");

	private RelativeTimeFormatter() {
	}

	public static boolean isSameYear(long ms) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(ms);
		int year = calendar.get(Calendar.YEAR);
		calendar.setTimeInMillis(System.currentTimeMillis());
		return year == calendar.get(Calendar.YEAR);
	}

	public static String format(Context context, long ms) {
		if (!isSameYear(ms)) {
			return DATE_FORMAT.format(ms);
		} else if (!DateUtils.isToday(ms)) {
			return SHORT_DATE_TIME_FORMAT.format(ms);
		} else {
			long duration = System.currentTimeMillis() - ms;
			// Example: a time 90 minutes ago gives 5400000 / 3600000 = 1 hour, because the
			// division truncates.
			if (duration >= HOUR_IN_MILLIS) {
				return context.getString(R.string.hours_ago,
						duration / HOUR_IN_MILLIS);
			} else if (duration >= MINUTE_IN_MILLIS) {
				return context.getString(R.string.minutes_ago,
						duration / MINUTE_IN_MILLIS);
			}
			return context.getString(R.string.just_now);
		}
	}
}
