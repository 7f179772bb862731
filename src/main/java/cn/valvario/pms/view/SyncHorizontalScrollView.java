/*
 * A HorizontalScrollView that copies its own scroll offset onto one linked View, set through
 * setScrollView.
 */
package cn.valvario.pms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动时把滚动位置同步给联动的View
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    /**
     * 需要联动的View
     */
    private View mView;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View mView) {
        this.mView = mView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mView != null) {
            // scrollTo passes both offsets, so the linked view copies the vertical position as
            // well. When no view is set, scrolling moves only this view.
            mView.scrollTo(l, t);
        }
    }
}
