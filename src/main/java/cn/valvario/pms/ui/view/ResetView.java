package cn.valvario.pms.ui.view;

/**
 * Pairs a list position from Indexed with a callback that resets the whole screen.
 */
public interface ResetView extends Indexed, BaseView {

    /**
     * Called once the hotel is renamed.
     */
    void onHotelRenamed();

}
