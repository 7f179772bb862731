// Stand-in for SlantedTextView (HaoZhang; no registry reachable here serves it): a corner ribbon that
// draws its text across a slanted band.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mSlantedText = "";

    /**
     * The library's SlantedTextView reads its own XML attributes, such as text, colours, length
     * and mode, but this stub passes them only to View and keeps a red band, white text and a
     * fixed size.
     */
    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public SlantedTextView setText(String text) {
        mSlantedText = text;
        postInvalidate();
        return this;
    }

    public String getText() {
        return mSlantedText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), band = Math.min(w, h) / 2.5f;
        Path path = new Path();
        path.moveTo(w - band, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.lineTo(0, 0);
        path.close();
        path.reset();
        path.moveTo(band, 0);
        path.lineTo(w, h - band);
        path.lineTo(w, h);
        path.lineTo(0, 0);
        path.close();
        canvas.drawPath(path, bandPaint);
        canvas.save();
        canvas.rotate(45, w / 2, h / 2);
        canvas.drawText(mSlantedText == null ? "" : mSlantedText, w / 2, h / 2 - band / 4, textPaint);
        canvas.restore();
    }
}
