/*
 * Counts whole days from beginDate to endDate by dividing their millisecond difference by
 * 86,400,000 and truncating toward zero; null on either side gives 0.
 */
package cn.valvario.pms.util;

import java.util.Calendar;

/**
 * 日历相关
 */
public final class CalendarUtils {

	/**
	 * 计算两个时间相差多少天
	 * @param endDate 结束时间
	 * @param beginDate 开始时间
	 * @return 相差多少天
	 */
	public static int daysBetween(Calendar endDate, Calendar beginDate) {
		if (endDate == null || beginDate == null) return 0;
		long endMillis = endDate.getTimeInMillis();
		long beginMillis = beginDate.getTimeInMillis();
		return daysBetweenMillis(endMillis, beginMillis);
	}

	private static int daysBetweenMillis(long endMillis, long beginMillis) {
		// Example: end 36 hours after begin gives 1, end 36 hours before begin gives -1, and a
		// 23-hour gap gives 0.
		return (int) ((endMillis - beginMillis) / (24 * 60 * 60 * 1000));
	}

}
