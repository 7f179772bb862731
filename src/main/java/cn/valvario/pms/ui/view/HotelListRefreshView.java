package cn.valvario.pms.ui.view;

/**
 * Adds pull-to-refresh and load-more callbacks on top of HotelListView.
 */
public interface HotelListRefreshView extends HotelListView{
    void onRefresh();//下拉刷新
    void onLoadMore();//上拉加载
}
