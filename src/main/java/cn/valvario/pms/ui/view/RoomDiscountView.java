package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.discount.OrderRoomDiscount;

import java.util.List;

public interface RoomDiscountView extends BaseView {

    /**
     * onLook returns nothing here; discounts arrive through showRoomDiscounts.
     */
    void onLook();

    /**
     * 显示房间优惠信息
     *
     * @param discountList
     */
    void showRoomDiscounts(List<OrderRoomDiscount> discountList);
}
