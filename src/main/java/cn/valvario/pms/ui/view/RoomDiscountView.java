package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.discount.OrderRoomDiscount;

import java.util.List;

public interface RoomDiscountView extends BaseView {

    /**
     * Ends the pull to refresh.
     */
    void stopRefreshing();

    /**
     * 显示房间优惠信息
     *
     * @param discountList
     */
    void showRoomDiscounts(List<OrderRoomDiscount> discountList);
}
