package cn.valvario.pms.ui.view;

/**
 * Full-day price of a room type; price and deposit are primitive doubles, never null.
 */
public interface RoomStatusView extends Indexed, BaseView {

    /**
     * The room type whose full-day price is edited.
     */
    int getRoomTypeId();

    /**
     * 房间价格
     * @return
     */
    double getRoomPrice();

    /**
     * 房间押金
     * @return
     */
    double getDeposit();

    /**
     * Called once the price is saved.
     */
    void onPriceTagSaved();
}
