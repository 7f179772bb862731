// Stand-in for MPAndroidChart 3.0.x (PhilJay; no registry reachable here serves it): slices of a circle, with a hole and a centre text; a tap selects a slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/**
 * Draws the first data set as slices starting at rotationAngle and pushes the highlighted slice
 * out by the selection shift. It then draws the hole, the centre text, and the value and label
 * texts. A tap maps back to a slice through the same angles.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawCenterText = true;
    private String centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private Typeface centerTextTypeface;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleAlpha = 100;
    private boolean drawHole = true;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;
    private float centerX, centerY, radius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(String text) {
        centerText = text == null ? "" : text;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    private IPieDataSet getDataSet() {
        return mData.getDataSets().isEmpty() ? null : mData.getDataSetByIndex(0);
    }

    private float total(IPieDataSet set) {
        float total = 0;
        for (PieEntry entry : set.getValues()) total += entry.getY();
        return total;
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        IPieDataSet set = getDataSet();
        if (set == null) return;
        for (int i = 0; i < set.getValues().size(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getValues().get(i).getLabel());
        }
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        IPieDataSet set = getDataSet();
        if (set == null) return;
        centerX = area.centerX();
        centerY = area.centerY();
        radius = Math.min(area.width(), area.height()) / 2 - set.getSelectionShift();
        float total = total(set);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getValues().size(); i++) {
            PieEntry entry = set.getValues().get(i);
            float sweep = total == 0 ? 0 : 360f * entry.getY() / total;
            float shift = highlight != null && (int) highlight.getX() == i ? set.getSelectionShift() : 0;
            double middle = Math.toRadians(angle + sweep / 2);
            float dx = (float) Math.cos(middle) * shift;
            float dy = (float) Math.sin(middle) * shift;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy), angle, sweep, true, paint);
            angle += sweep;
        }
        // Gaps are painted as lines in the hole colour from the centre over each slice start. The
        // library shrinks the slices instead, so the background shows through each gap.
        if (set.getSliceSpace() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getSliceSpace());
            paint.setColor(holeColor);
            angle = rotationAngle;
            for (PieEntry entry : set.getValues()) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(centerX, centerY, centerX + (float) Math.cos(rad) * radius, centerY + (float) Math.sin(rad) * radius, paint);
                angle += total == 0 ? 0 : 360f * entry.getY() / total;
            }
            paint.setStyle(Paint.Style.FILL);
        }
        if (drawHole) {
            paint.setColor(holeColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100, paint);
            paint.setAlpha(255);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100, paint);
            if (drawCenterText && !centerText.isEmpty()) {
                textPaint.setColor(centerTextColor);
                textPaint.setTextSize(dp(centerTextSize));
                textPaint.setTypeface(centerTextTypeface);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(centerText, centerX, centerY + textPaint.getTextSize() / 3, textPaint);
            }
        }
        float labelRadius = drawHole ? radius * (1 + holeRadius / 100) / 2 : radius * 0.6f;
        angle = rotationAngle;
        for (int i = 0; i < set.getValues().size(); i++) {
            PieEntry entry = set.getValues().get(i);
            float sweep = total == 0 ? 0 : 360f * entry.getY() / total;
            double middle = Math.toRadians(angle + sweep / 2);
            float x = centerX + (float) Math.cos(middle) * labelRadius;
            float y = centerY + (float) Math.sin(middle) * labelRadius;
            setValuePaint();
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && total != 0 ? entry.getY() / total * 100f : entry.getY();
                canvas.drawText(formatValue(value, entry, 0), x, y, textPaint);
            }
            if (drawEntryLabels && entry.getLabel() != null) {
                // Entry labels use the value paint here, whereas the library draws them with their
                // own entry label colour and text size.
                canvas.drawText(entry.getLabel(), x, y + textPaint.getTextSize() + dp(2), textPaint);
            }
            angle += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lifted finger is handled, as a tap. rotationEnabled is never read, so dragging
        // does not turn the chart as it does in the library.
        if (!touchEnabled || mData == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            IPieDataSet set = getDataSet();
            float dx = event.getX() - centerX;
            float dy = event.getY() - centerY;
            double distance = Math.hypot(dx, dy);
            int index = -1;
            if (set != null && distance <= radius && (!drawHole || distance >= radius * holeRadius / 100)) {
                float touched = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360 + 720) % 360;
                float total = total(set);
                float angle = 0;
                for (int i = 0; i < set.getValues().size() && index < 0; i++) {
                    angle += total == 0 ? 0 : 360f * set.getValues().get(i).getY() / total;
                    if (touched < angle) index = i;
                }
            }
            if (index < 0 || (highlight != null && (int) highlight.getX() == index)) {
                highlightValues(null);
                if (selectionListener != null) selectionListener.onNothingSelected();
            } else {
                PieEntry entry = set.getValues().get(index);
                Highlight h = new Highlight(index, entry.getY(), 0);
                highlightValues(new Highlight[]{h});
                if (selectionListener != null) selectionListener.onValueSelected(entry, h);
            }
        }
        return true;
    }
}
