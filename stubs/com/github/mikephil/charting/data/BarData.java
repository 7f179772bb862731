// Stand-in for MPAndroidChart 3.0.x (PhilJay; no registry reachable here serves it): bar data sets, drawn side by side in groups.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** The x extent of one group: a bar and its space for each set, plus the space between groups. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /** Places the i-th entry of each set side by side in group i, the groups starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int count = 0;
        for (BarDataSet set : dataSets) count = Math.max(count, set.getValues().size());
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < count; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : dataSets) {
                x += (barWidth + barSpace) / 2f;
                if (i < set.getValues().size()) set.getValues().get(i).setX(x);
                x += (barWidth + barSpace) / 2f;
            }
        }
        notifyDataChanged();
    }
}
