package cn.valvario.pms.ui.view;

/**
 * Hourly price of a room type: start price, unit price, longest stay and open hours.
 */
public interface RoomSummaryView extends Indexed, BaseView {

    /**
     * The room type whose hourly price is edited.
     */
    int getRoomTypeId();

    double getStartPrice();

    double getUnitPrice();

    int getMaxHours();

    String getStartTime();

    String getEndTime();

    /**
     * Called once the price is saved.
     */
    void onPriceTagSaved();
}
