/*
 * A RecyclerView whose onInterceptTouchEvent always returns false, so touches reach the child
 * views instead of being taken by the list.
 */
package cn.valvario.pms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NoTouchRecycleView extends RecyclerView {
    public NoTouchRecycleView(Context context) {
        super(context);
    }

    public NoTouchRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Super still runs so RecyclerView's own gesture tracking stays in step, but its answer is
        // ignored.
        super.onInterceptTouchEvent(e);
        return false;
    }
}
