package cn.valvario.pms.ui.view;

/**
 * Adds the permission-change and reload callbacks to HotelListView.
 */
public interface HotelListRefreshView extends HotelListView{
    /**
     * Called when the current hotel's permissions changed.
     */
    void onPermissionsChanged();//下拉刷新
    /**
     * Reloads the hotel list.
     */
    void reloadHotels();//上拉加载
}
