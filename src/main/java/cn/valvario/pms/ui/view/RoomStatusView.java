package cn.valvario.pms.ui.view;

/**
 * Indexed room status item; price and deposit are primitive doubles, never null.
 */
public interface RoomStatusView extends Indexed, BaseView {

    /**
     * 是否查看
     * @return
     */
    int onLook();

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
     * 刷新数据
     */
    void refreshRoomStatus();
}
