package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.OrderRoomPrice;

import java.util.ArrayList;

public interface RoomPriceView extends BaseView {

    /**
     * Receives the prices for one room type and head count, plus the combined total.
     */
    void showRoomPrices(int hotelId, String roomType, int people, ArrayList<OrderRoomPrice> roomPriceList, double allPrice);
}
