// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (no registry reachable here serves 1.x).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
