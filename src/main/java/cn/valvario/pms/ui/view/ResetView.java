package cn.valvario.pms.ui.view;

/**
 * Pairs the hotel id from Indexed with the callback after the hotel is renamed.
 */
public interface ResetView extends Indexed, BaseView {

    /**
     * Called once the hotel is renamed.
     */
    void onHotelRenamed();

}
