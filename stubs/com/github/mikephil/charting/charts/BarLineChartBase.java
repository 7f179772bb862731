// Stand-in for MPAndroidChart 3.0.x (PhilJay; no registry reachable here serves it): a chart over an x axis and a left and a right y axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * These zoom and drag flags are private and never read here, so setting them changes nothing,
     * whereas in MPAndroidChart they govern touch zooming and dragging.
     */
    private boolean pinchZoom;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    /** The value range shown, set while drawing. */
    protected float xMin, xMax, yMin, yMax;
    protected RectF content;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    protected float toPixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float toPixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** The x range when no axis bound is set. */
    protected float dataXMin() {
        return mData.xMin - 0.5f;
    }

    protected float dataXMax() {
        return mData.xMax + 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        xMin = xAxis.getAxisMinimum(dataXMin());
        xMax = xAxis.getAxisMaximum(dataXMax());
        if (xMax <= xMin) xMax = xMin + 1;
        yMin = axisLeft.getAxisMinimum(Math.min(0, mData.yMin));
        yMax = axisLeft.getAxisMaximum(mData.yMax + (mData.yMax - Math.min(0, mData.yMin)) * 0.1f);
        if (yMax <= yMin) yMax = yMin + 1;

        textPaint.setTypeface(null);
        textPaint.setTextSize(sp(axisLeft.getTextSize()));
        float labelHeight = textPaint.getTextSize() + dp(4);
        float labelWidth = Math.max(textPaint.measureText(axisLeft.getFormattedLabel(yMax)), textPaint.measureText(axisLeft.getFormattedLabel(yMin))) + dp(6);
        boolean xAtTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        content = new RectF(area.left + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? labelWidth : dp(4)),
                area.top + (xAtTop ? labelHeight : dp(4)),
                area.right - (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? labelWidth : dp(4)),
                area.bottom - (xAtTop ? dp(4) : labelHeight));
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(Color.GRAY);
        textPaint.setColor(axisLeft.getTextColor());
        // Six labels split the left range into even fifths, e.g. data from 0 to 50 gives a range
        // of 0 to 55 and labels 0, 11, 22, 33, 44, 55; the library rounds its steps to readable
        // intervals instead.
        for (int i = 0; i <= 5; i++) {
            float value = yMin + (yMax - yMin) * i / 5;
            float y = toPixelY(value);
            if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(value), content.left - dp(3), y + textPaint.getTextSize() / 3, textPaint);
            }
            // The right axis prints the left axis's values, as no range of its own is worked out,
            // whereas in the library each y axis gets its own range from the data sets bound to
            // it.
            if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(value), content.right + dp(3), y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        if (xAxis.isEnabled()) {
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
            while ((xMax - xMin) / step > Math.max(1, content.width() / dp(40))) step *= 2;
            float offset = xAxis.isCenterAxisLabelsEnabled() ? step / 2 : 0;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(xAxis.getTextColor());
            for (float value = (float) Math.ceil(xMin / step) * step; value + offset <= xMax; value += step) {
                float x = toPixelX(value + offset);
                if (x < content.left) continue;
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
                if (xAxis.isDrawLabelsEnabled()) {
                    canvas.drawText(xAxis.getFormattedLabel(value), x, xAtTop ? content.top - dp(4) : content.bottom + textPaint.getTextSize() + dp(2), textPaint);
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                float y = xAtTop ? content.top : content.bottom;
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        canvas.save();
        canvas.clipRect(content.left, area.top, content.right, area.bottom);
        drawValues(canvas);
        canvas.restore();
    }

    /** Draws the data sets inside content. */
    protected abstract void drawValues(Canvas canvas);
}
