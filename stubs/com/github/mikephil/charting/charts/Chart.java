// Stand-in for MPAndroidChart 3.0.x (PhilJay; no registry reachable here serves it): a View that keeps its data and draws it, with a description and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the data and draws it on each onDraw: first a single legend row, then the description at
 * the bottom right, then the subclass's drawData in the area that is left. It has no viewport
 * offsets, animations or gesture handling of its own.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    protected boolean touchEnabled = true;
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight highlight;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Takes in changes of the data: works out its range again and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Selects the given values (only the first is shown), or none for null. */
    public void highlightValues(Highlight[] highs) {
        highlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    /** The legend's colour forms and labels. */
    protected abstract void collectLegend(List<Integer> colors, List<String> labels);

    /** Draws the data inside the area. */
    protected abstract void drawData(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (mData == null) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(sp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", area.centerX(), area.centerY(), textPaint);
            return;
        }
        if (legend.isEnabled()) area.bottom -= drawLegend(canvas, area);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(sp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), area.right - dp(5), area.bottom - dp(5), textPaint);
        }
        drawData(canvas, area);
    }

    private float drawLegend(Canvas canvas, RectF area) {
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        collectLegend(colors, labels);
        float form = dp(legend.getFormSize());
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(sp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float width = 0;
        for (String label : labels) {
            width += form + dp(legend.getFormToTextSpace()) + textPaint.measureText(label == null ? "" : label) + dp(legend.getXEntrySpace());
        }
        float height = Math.max(form, textPaint.getTextSize()) + dp(6);
        float x = area.left;
        if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) x = area.right - width;
        else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) x = area.centerX() - width / 2;
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        // Only TOP moves the legend up. CENTER is drawn at the bottom like BOTTOM, whereas the
        // library centres it vertically.
        float centerY = top ? area.top + height / 2 : area.bottom - height / 2;
        for (int i = 0; i < labels.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            // EMPTY and LINE get filled squares here. In the library, EMPTY leaves only the space
            // and LINE draws a short line.
            if (legend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2, centerY, form / 2, paint);
            else if (legend.getForm() != Legend.LegendForm.NONE) canvas.drawRect(x, centerY - form / 2, x + form, centerY + form / 2, paint);
            x += form + dp(legend.getFormToTextSpace());
            String label = labels.get(i) == null ? "" : labels.get(i);
            canvas.drawText(label, x, centerY + textPaint.getTextSize() / 3, textPaint);
            x += textPaint.measureText(label) + dp(legend.getXEntrySpace());
        }
        if (top) {
            area.top += height;
            return 0;
        }
        return height;
    }

    /** The text of a value in a data set, through the data's value formatter. */
    protected String formatValue(float value, Entry entry, int dataSetIndex) {
        // The viewport handler is passed as null, and with no formatter the plain float text is
        // shown. The library passes its viewport handler and falls back to a default formatter
        // whose decimals follow the data.
        return mData.valueFormatter != null ? mData.valueFormatter.getFormattedValue(value, entry, dataSetIndex, null) : String.valueOf(value);
    }

    protected void setValuePaint() {
        textPaint.setColor(mData.valueTextColor);
        textPaint.setTextSize(sp(mData.valueTextSize));
        textPaint.setTypeface(mData.valueTypeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
}
