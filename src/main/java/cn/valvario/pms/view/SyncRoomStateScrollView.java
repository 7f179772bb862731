/*
 * A horizontal scroll view that copies its scroll position onto up to five linked views and holds
 * back scrolling until a drag has moved far enough. setScrollView registers the views, and
 * onScrollChanged passes every new offset to each non-null one. onTouchEvent sets canMove once
 * horizontal travel passes the threshold. overScrollBy refuses to move the content while canMove
 * is false, and each down clears it.
 */
package cn.valvario.pms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

public class SyncRoomStateScrollView extends HorizontalScrollView {

    /**
     * 需要联动的View
     */
    private View mView, mView1, mView2, mView3, mView4;
    /**
     * Shared between the touch handlers and overScrollBy; while false, the content does not
     * scroll.
     */
    private boolean canMove = false;
    /**
     * X at the last down or pointer down; moves do not update it, so travel is measured from the
     * press.
     */
    private float lastX;
    private int mTouchSlop;
    /**
     * Used in onTouchEvent as a pixel distance the drag must exceed, not as a velocity.
     */
    private int mMinimumVelocity;

    public SyncRoomStateScrollView(Context context) {
        super(context);
        init();
    }

    public SyncRoomStateScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * Each overload sets only the slots it names; for example, calling the three-view form after
     * the five-view form leaves mView3 and mView4 linked.
     */
    public void setScrollView(View mView) {
        this.mView = mView;
    }

    public void setScrollView(View mView, View mView1, View mView2) {
        this.mView = mView;
        this.mView1 = mView1;
        this.mView2 = mView2;
    }

    public void setScrollView(View mView, View mView1, View mView2, View mView3) {
        this.mView = mView;
        this.mView1 = mView1;
        this.mView2 = mView2;
        this.mView3 = mView3;
    }
    public void setScrollView(View mView, View mView1, View mView2, View mView3, View mView4) {
        this.mView = mView;
        this.mView1 = mView1;
        this.mView2 = mView2;
        this.mView3 = mView3;
        this.mView4 = mView4;
    }

    /**
     * Down, pointer down and up are left to super, so children can still get taps. Every other action
     * is intercepted, taking the gesture once it moves. Each new finger resets canMove and the
     * start x.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                boolean touch = super.onInterceptTouchEvent(ev);
                canMove = false;
                lastX = ev.getX();
                return touch;
            case MotionEvent.ACTION_POINTER_DOWN://第二根手指按下
                boolean touch1 = super.onInterceptTouchEvent(ev);
                canMove = false;
                // getActionIndex picks the finger that just went down, so lastX follows the newest
                // pointer.
                lastX = ev.getX(ev.getActionIndex());
                return touch1;
            case MotionEvent.ACTION_UP:
                return super.onInterceptTouchEvent(ev);

        }
        super.onInterceptTouchEvent(ev);
        return true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mView != null) {
            // Linked views receive the same l and t, so they stay at the same offset as this view.
            mView.scrollTo(l, t);
        }
        if (mView1 != null) {
            mView1.scrollTo(l, t);
        }
        if (mView2 != null) {
            mView2.scrollTo(l, t);
        }
        if (mView3 != null) {
            mView3.scrollTo(l, t);
        }
        if (mView4 != null) {
            mView4.scrollTo(l, t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //允许滚动标志
                canMove = false;
                //记录开始时的X坐标
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_POINTER_DOWN://第二根手指按下
                lastX = ev.getX(ev.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE:
                //水平移动超过阈值后才允许滚动
                if (canMove == false && Math.abs(ev.getX() - lastX) > mMinimumVelocity) {
                    canMove = true;//标记滚动
                    return super.onTouchEvent(ev);
                }
                break;

            case MotionEvent.ACTION_UP:
                // canMove stays set so the fling can run; the next down clears it
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                canMove = false;
                break;
        }
        // Before canMove is set, super still tracks the gesture, but overScrollBy keeps the
        // content from moving.
        return super.onTouchEvent(ev);
    }


    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        //canMove时才允许滚动
        if (canMove) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
        // Skipping super leaves scrollX unchanged, so the attempted scroll has no effect.
        return true;
    }
}
