// Stand-in for MPAndroidChart 3.0.x (PhilJay; no registry reachable here serves it): a bar whose height is the sum of its stacked values.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
    }

    private static float sum(float[] vals) {
        float sum = 0;
        for (float val : vals) sum += val;
        return sum;
    }
}
