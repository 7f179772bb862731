// Stand-in for MPAndroidChart 3.0.x (PhilJay; no registry reachable here serves it): values shortened with k/m/b/t, followed by an appendix.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###.##");
    private final String appendix;

    public LargeValueFormatter(String appendix) {
        this.appendix = appendix;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        double number = value;
        int step = 0;
        while (Math.abs(number) >= 1000 && step < SUFFIX.length - 1) {
            number /= 1000;
            step++;
        }
        return format.format(number) + SUFFIX[step] + appendix;
    }
}
