/*
 * Converts dp to pixels using the display density and derives grid column counts. dpToPx and toPx
 * forward to dp2px, and spanCount and calculateSpanCount forward to getSpanCount.
 */
package cn.valvario.pms.util;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public final class DisplayUtils {

	/**
	 * dp 换算成 px（四舍五入）
	 */
	public static int dp2px(Context context, float dp) {
		// Adding 0.5 before the int cast rounds to nearest for positive values: 3 dp at density
		// 1.5 is 4.5, plus 0.5 gives 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dpToPx(Context context, float dp) {
		return dp2px(context, dp);
	}

	public static int toPx(Context context, float dp) {
		return dp2px(context, dp);
	}

	/**
	 * 按屏幕宽度（px）和每格宽度（dp）计算列数，不少于 minCount
	 */
	public static int getSpanCount(Context context, int widthPx, int itemDp, int minCount) {
		// Integer division drops a partial column: 1080 px with 100 dp items at density 3 gives
		// 1080 / 300 = 3.
		int count = widthPx / dp2px(context, itemDp);
		return Math.max(count, minCount);
	}

	public static int spanCount(Context context, int widthPx, int itemDp, int minCount) {
		return getSpanCount(context, widthPx, itemDp, minCount);
	}

	public static int calculateSpanCount(Context context, int widthPx, int itemDp, int minCount) {
		return getSpanCount(context, widthPx, itemDp, minCount);
	}
}
