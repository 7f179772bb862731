package cn.valvario.pms.ui.view;

/**
 * Indexed summary item exposing rate, amount, status, name and code getters.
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
