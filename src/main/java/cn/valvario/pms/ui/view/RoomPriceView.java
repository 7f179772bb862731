package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.OrderRoomPrice;

import java.util.ArrayList;

public interface RoomPriceView extends BaseView {

    /**
     * Receives the day prices, longest stay and deposit for the room at this position, if it still
     * has this uuid.
     */
    void showRoomPrices(int position, String uuid, int maxTime, ArrayList<OrderRoomPrice> prices, double cashPledge);
}
