/*
 * Money arithmetic and formatting. The arithmetic methods build BigDecimal from each double's
 * exact binary value and convert the result back to double. add and multiply apply no rounding,
 * multiplyByInt rounds to 4 places, subtract rounds half-up to 2 places, and divide first rounds
 * the dividend to 2 places. The formatters are held per thread because DecimalFormat and
 * NumberFormat are not thread-safe.
 */
package cn.valvario.pms.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 金额计算、格式化
 */
public final class MoneyUtils {

    private static final ThreadLocal<DecimalFormat> decimalFormat = new ThreadLocal<DecimalFormat>() {
        @Override
        protected DecimalFormat initialValue() {
            // Always two decimals and at least one integer digit: 0.5 gives "0.50" and 1234.5
            // gives "1234.50"; DecimalFormat rounds half-even by default.
            return new DecimalFormat("#0.00");
        }
    };

    private static final ThreadLocal<NumberFormat> percentFormat = new ThreadLocal<NumberFormat>() {
        @Override
        protected NumberFormat initialValue() {
            NumberFormat numberFormatter = NumberFormat.getPercentInstance();
            // Raising the minimum to 1 also lifts the maximum above the percent default of 0, so
            // exactly one decimal shows; 0.1234 formats as "12.3%" in a locale such as en-US.
            numberFormatter.setMinimumFractionDigits(1);
            numberFormatter.setRoundingMode(RoundingMode.HALF_UP);// 设置按照四舍五入的格式显示小数
            return numberFormatter;
        }
    };

    private static final ThreadLocal<NumberFormat> currencyFormat = new ThreadLocal<NumberFormat>() {
        @Override
        protected NumberFormat initialValue() {
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
            // The symbol and grouping follow the default locale; amounts show at most two
            // decimals.
            numberFormat.setMaximumFractionDigits(2);
            return numberFormat;
        }
    };

    /**
     * 精确乘法
     */
    public static double multiply(double a, double b) {
        BigDecimal A = new BigDecimal(a);
        BigDecimal B = new BigDecimal(b);
        return A.multiply(B).doubleValue();
    }

    /**
     * 金额保留4位小数
     */
    public static double multiplyByInt(double a, int b) {
        BigDecimal A = new BigDecimal(a);
        BigDecimal B = new BigDecimal(b);
        // Example: 12.5 times 3 is 37.5, held as 37.5000 before conversion back to double.
        return A.multiply(B).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 保留小数点2位
     */
    public static String formatDecimal(double money) {
        return decimalFormat.get().format(money);
    }


    /**
     * 精确加法
     */
    public static double add(double a, double b) {
        BigDecimal A = new BigDecimal(a);
        BigDecimal B = new BigDecimal(b);
        return A.add(B).doubleValue();
    }

    public static String formatPercent(double percentValue) {
        return percentFormat.get().format(percentValue);
    }

    /**
     * 精确减法
     */
    public static double subtract(double a, double b) {
        BigDecimal A = new BigDecimal(a);
        BigDecimal B = new BigDecimal(b);
        // Example: subtract(0.3, 0.1) has the exact binary difference 0.19999999999999998...,
        // which rounds to 0.20.
        return A.subtract(B).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String formatCurrency(double money) {
        return currencyFormat.get().format(money);
    }

    /**
     * 精确除法
     */
    public static double divide(double a, double b) {
        // 除数为0时返回0；结果的小数位数与被除数一致（2位）
        if (b == 0)
            return 0;
        BigDecimal A = new BigDecimal(a).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal B = new BigDecimal(b);
        // Example: divide(10, 3) divides 10.00 by 3 and cuts the result to 3.33. divide(1, 0.1)
        // gives 9.99, because the divisor's exact binary value is slightly above 0.1.
        return A.divide(B, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * Whether a typed amount is empty or a number; "." and "abc" are neither.
     */
    public static boolean isEmptyOrNumber(String text) {
        try {
            if (!text.isEmpty()) {
                // Only whether parsing succeeds matters. Double.valueOf also accepts forms such as
                // " 5 ", "1e3" and "NaN". A null text throws NullPointerException from isEmpty,
                // which this catch does not handle.
                Double.valueOf(text);
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
