// Stand-in for MPAndroidChart 3.0.x (PhilJay; no registry reachable here serves it): lines through the entries.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Draws each set as one path in its first colour, whereas the library can colour each segment in
 * turn.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (LineDataSet set : mData.getDataSets()) {
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (int j = 0; j < mData.getDataSetCount(); j++) {
            LineDataSet set = mData.getDataSetByIndex(j);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path path = new Path();
            float prevX = toPixelX(values.get(0).getX());
            float prevY = toPixelY(values.get(0).getY());
            path.moveTo(prevX, prevY);
            for (int i = 1; i < values.size(); i++) {
                float x = toPixelX(values.get(i).getX());
                float y = toPixelY(values.get(i).getY());
                if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(x, y);
                } else {
                    // Every mode other than stepped and linear puts both control points at the
                    // horizontal midpoint. That is the library's horizontal bezier shape; its
                    // cubic mode bends by the set's intensity.
                    float middle = prevX + (x - prevX) / 2;
                    path.cubicTo(middle, prevY, middle, y, x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(prevX, content.bottom);
                fill.lineTo(toPixelX(values.get(0).getX()), content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(0));
                // The fill takes the line colour at a fixed alpha of 85, not the set's own fill
                // colour and fill alpha as in the library.
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            setValuePaint();
            for (Entry entry : values) {
                float x = toPixelX(entry.getX());
                float y = toPixelY(entry.getY());
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(4), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, dp(2), paint);
                    }
                }
                if (set.isDrawValuesEnabled()) canvas.drawText(formatValue(entry.getY(), entry, j), x, y - dp(6), textPaint);
            }
        }
    }
}
