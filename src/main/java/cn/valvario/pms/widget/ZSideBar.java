/*
 * Draws 27 index labels stacked in equal slots and turns touches on them into scrolling of an
 * attached RecyclerView. onTouchEvent maps the finger's y to a slot and stores it in choose, which
 * onDraw uses to colour that label. It then calls scrollToLetter, which reads the adapter through
 * IndexAdapter to find the first row whose index starts with that label. Until setupWithRecycler
 * has been called, touches only move the highlight.
 */
package cn.valvario.pms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;

/**
 * 索引侧边栏: 竖排A-Z和#, 按住或滑过一个字母, 列表滚到第一个以该字母为索引的项
 */
public class ZSideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    /**
     * 按住的字母下标, -1为没有按住
     */
    private int choose = -1;

    public ZSideBar(Context context) {
        this(context, null);
    }

    public ZSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * 列表的适配器须实现IndexAdapter
     */
    public void setupWithRecycler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets an equal slice of the height; on a 540 px bar each of the 27 slots is 20
        // px.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == choose ? R.color.app_main : R.color.black));
            // The baseline sits three quarters down the slot, so slot 2 of a 20 px slot draws at y
            // 55. The x coordinate is the centre because the paint aligns text to the centre.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps y to a slot by proportion: y 110 on a 540 px bar gives 110 / 540 * 27 =
                // 5.5, which the cast turns into 5, the label F.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // Clamps the slot, since a drag above or below the view gives a negative y or one
                // at the full height, which would give 27.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Scrolls and redraws only when the slot changes, so a drag within one label does
                // not rescan the adapter on every move.
                if (index != choose) {
                    choose = index;
                    scrollToLetter(LETTERS[index]);
                    invalidate();
                }
                // Consuming the down event keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the highlight when the finger lifts or the gesture is cancelled; the list
                // stays where it was scrolled.
                choose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 字母没有对应的项时列表不动
     */
    private void scrollToLetter(String letter) {
        // Returns silently until a RecyclerView is attached and its adapter implements
        // IndexAdapter.
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof IndexAdapter)) {
            return;
        }
        IndexAdapter adapter = (IndexAdapter) recyclerView.getAdapter();
        // Linear scan from the top, so the first matching row wins, and "#" matches only rows
        // whose index itself starts with "#". The layout manager is cast to LinearLayoutManager,
        // and offset 0 puts the row at the top edge.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            String index = adapter.getIndexItem(i).getIndex();
            if (index != null && index.startsWith(letter)) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
