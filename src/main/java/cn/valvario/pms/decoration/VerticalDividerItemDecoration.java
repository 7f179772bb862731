// Stand-in for RecyclerView-FlexibleDivider's VerticalDividerItemDecoration (yqritc; relocated into the
// app package by the build, and no registry reachable here serves the library): a line right of each item.
package cn.valvario.pms.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reserves a gap right of each item and draws a full-height line in it, both sized by the stroke
 * width of the Builder's paint.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;

    VerticalDividerItemDecoration(Builder builder) {
        paint = builder.paint;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rounded up, so a 1.5-pixel stroke reserves 2 pixels and the line is not covered by the
        // next item.
        outRect.set(0, 0, (int) Math.ceil(paint.getStrokeWidth()), 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Middle of the stroke: a child right edge of 50 and a stroke of 2 give x 51, filling
            // the reserved 50 to 52.
            float x = child.getRight() + paint.getStrokeWidth() / 2;
            c.drawLine(x, parent.getPaddingTop(), x, parent.getHeight() - parent.getPaddingBottom(), paint);
        }
    }

    public static class Builder {
        /**
         * A default Paint has stroke width 0, so without paint() no gap is reserved.
         */
        Paint paint = new Paint();

        public Builder(Context context) {
        }

        public Builder paint(Paint paint) {
            this.paint = paint;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
