/*
 * Turns dates into short display labels using string resources. formatRelativeDate zeroes the time
 * on both today and the given date, then takes today minus the date in whole days through
 * CalendarUtils.daysBetween. For differences from -2 to 2 it picks a relative word, otherwise an
 * MM-dd date, and it appends the original time as HH:mm via DateUtils. getWeekdayName maps
 * Calendar.DAY_OF_WEEK values to localized names.
 */
package cn.valvario.pms.util;

import android.content.Context;

import cn.valvario.pms.R;

import java.util.Calendar;
import java.util.Date;

public final class DateDisplayUtils {

	/**
	 * 相对日期（今天、明天等，其余为月-日）加时分
	 */
	public static String formatRelativeDate(Context context, Date date) {

		if (context == null || date == null) return "";

		StringBuilder formatted = new StringBuilder();

		Calendar dateCalendar = Calendar.getInstance();
		dateCalendar.setTime(date);

		Calendar todayCalendar = Calendar.getInstance();
		todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
		todayCalendar.set(Calendar.MINUTE, 0);
		todayCalendar.set(Calendar.SECOND, 0);
		todayCalendar.set(Calendar.MILLISECOND, 0);

		dateCalendar.set(Calendar.HOUR_OF_DAY, 0);
		dateCalendar.set(Calendar.MINUTE, 0);
		dateCalendar.set(Calendar.SECOND, 0);
		dateCalendar.set(Calendar.MILLISECOND, 0);

		// A positive difference means the date lies in the past. Example: today is the 10th and
		// the date is the 12th at 14:30, which gives -2, so the result is the
		// the_day_after_tomorrow text followed by " 14:30".
		int differenceDay = CalendarUtils.daysBetween(todayCalendar, dateCalendar);
		String day = "";
		switch (differenceDay) { // 天差
			case 0:
				day = context.getString(R.string.today);
				break;
			case -1:
				day = context.getString(R.string.tomorrow);
				break;
			case -2:
				day = context.getString(R.string.the_day_after_tomorrow);
				break;
			case 1:
				day = context.getString(R.string.yesterday);
				break;
			case 2:
				day = context.getString(R.string.the_day_before_yesterday);
				break;
			default:
				day = DateUtils.formatDate(date, "MM-dd");
				break;
		}
		// The time comes from the untouched date argument, not from dateCalendar, whose time
		// fields were zeroed.
		formatted.append(day).append(" ").append(DateUtils.formatDate(date, "HH:mm"));

		return formatted.toString();
	}

	public static String getWeekdayName(Context context, int weekday) { // 参照java.util.Calendar.DAY_OF_WEEK
		String name = context.getString(R.string.unknown);
		if (context != null) {
			switch (weekday) {
				case Calendar.SUNDAY:
					name = context.getString(R.string.sunday);
					break;
				case Calendar.TUESDAY:
					name = context.getString(R.string.tuesday);
					break;
				case Calendar.WEDNESDAY:
					name = context.getString(R.string.wednesday);
					break;
				case Calendar.THURSDAY:
					name = context.getString(R.string.thursday);
					break;
				case Calendar.FRIDAY:
					name = context.getString(R.string.friday);
					break;
				case Calendar.SATURDAY:
					name = context.getString(R.string.saturday);
					break;
				case Calendar.MONDAY:
				// Any value outside 1 to 7 also lands here, so with a non-null context the unknown
				// string is always replaced.
				default:
					name = context.getString(R.string.monday);
					break;
			}
		}
		return name;
	}

}
