// Stand-in for MPAndroidChart 3.0.x (PhilJay; no registry reachable here serves it).
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
