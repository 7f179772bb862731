/*
 * Formats chart numbers as percent text for MPAndroidChart, implementing both the data-value and
 * the axis-value formatter interfaces with one shared DecimalFormat.
 */
package cn.valvario.pms.util.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * 图表数值格式：保留一位小数的百分数，用于饼图扇区的值和入住率纵轴的刻度
 */
public class ChartValueFormatter implements IValueFormatter, IAxisValueFormatter {
    /**
     * Gives one decimal place, grouping and at least one integer digit: 1234.56 becomes 1,234.6
     * and 0.04 becomes 0.0. The value is not multiplied by 100, so it must already be a
     * percentage.
     */
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value) + "%";
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value) + "%";
    }
}
