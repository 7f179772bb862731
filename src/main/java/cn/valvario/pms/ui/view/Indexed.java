package cn.valvario.pms.ui.view;

/**
 * A screen that works in one hotel.
 */
public interface Indexed {
    /**
     * The id of the hotel the screen works in.
     */
    int getHotelId();
}
