/*
 * Formats and parses dates with SimpleDateFormat instances cached per pattern. SimpleDateFormat
 * keeps mutable state, so each pattern maps to a ThreadLocal and every thread gets its own
 * formatter, built with the default locale. formatDate and parseDate both obtain their formatter
 * through getFormatter.
 */
package cn.valvario.pms.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期时间格式化与解析
 */
public final class DateUtils {

    /**
     * Keyed by pattern string; entries are never removed, so each distinct pattern keeps one
     * ThreadLocal for the life of the process.
     */
    private static final Map<String, ThreadLocal<SimpleDateFormat>> formatterCache = new ConcurrentHashMap<>();
    private static final Object LOCK = new Object();

    /**
     * 日期格式化
     *
     * @param date   待格式化日期
     * @param format 格式模式
     * @return 日期字符串
     */
    public static String formatDate(Date date, String format) {
        if(date == null) return "";
        SimpleDateFormat formatter = getFormatter(format);
        return formatter.format(date);
    }

    private static SimpleDateFormat getFormatter(final String format) {
        ThreadLocal<SimpleDateFormat> sft = formatterCache.get(format);
        if (sft == null) {
            // The second lookup under LOCK stops two threads that both missed from installing
            // different ThreadLocals for the same pattern.
            synchronized (LOCK) {
                sft = formatterCache.get(format);
                if (sft == null) {
                    sft = new ThreadLocal<SimpleDateFormat>() {
                        @Override
                        protected SimpleDateFormat initialValue() {
                            return new SimpleDateFormat(format, Locale.getDefault());
                        }
                    };
                    formatterCache.put(format, sft);
                }
            }
        }
        return sft.get();
    }

    /**
     * 日期字符串解析
     *
     * @param date   待解析日期字符串
     * @param format 格式模式
     * @return 日期对象
     */
    public static Date parseDate(String date, final String format) {
        try {
            // A null or empty string returns the current time instead of being parsed.
            return TextUtils.isEmpty(date) ? new Date() : getFormatter(format).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached after a ParseException, whose trace is printed; the current time is returned
        // here as well.
        return new Date();
    }

}
