// Stand-in for SmartRefreshLayout 1.x (no registry reachable here serves 1.x): pull-down refresh through
// AndroidX's SwipeRefreshLayout; load-more when the RecyclerView inside is scrolled to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private boolean enableLoadMore = true, enableAutoLoadMore = true, loadMoreWhenContentNotFull = true, loading;
    private OnLoadMoreListener onLoadMoreListener;
    private BallPulseFooter footer;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(MaterialHeader header) {
        setColorSchemeColors(header.getColors());
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(BallPulseFooter footer) {
        this.footer = footer;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        setOnRefreshListener(() -> listener.onRefresh(this));
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        showFooter(false);
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView list = findList(this);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    boolean contentFull = recyclerView.canScrollVertically(-1);
                    // With auto load-more turned off, SmartRefreshLayout still loads when the user
                    // pulls up past the end of the list. This stub has no pull-up gesture, so it
                    // never calls the listener in that case.
                    if (enableLoadMore && enableAutoLoadMore && !loading && onLoadMoreListener != null && !isRefreshing()
                            && !recyclerView.canScrollVertically(1) && (contentFull || loadMoreWhenContentNotFull)) {
                        loading = true;
                        showFooter(true);
                        onLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                    }
                }
            });
        }
    }

    private void showFooter(boolean show) {
        if (footer == null || !(getChildAt(getChildCount() - 1) instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(getChildCount() - 1);
        // The library shows its footer under any content, but this stub adds it only inside a last
        // child that is a ViewGroup and not a RecyclerView, so no footer is shown beside a plain
        // list.
        if (show && footer.getParent() == null && !(content instanceof RecyclerView)) {
            content.addView(footer);
        } else if (!show && footer.getParent() == content) {
            content.removeView(footer);
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
