package cn.valvario.pms.ui.view;

/**
 * Room type screens told when a room type changed.
 */
public interface DataClearView extends Indexed, BaseView {

    void onRoomTypeChanged();
}
