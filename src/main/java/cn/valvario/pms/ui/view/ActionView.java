package cn.valvario.pms.ui.view;

/**
 * Joining a hotel.
 */
public interface ActionView extends Indexed, BaseView {

    /**
     * Called once the request to join the hotel is sent.
     */
    void onHotelJoined();
}
