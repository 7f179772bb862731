package cn.valvario.pms.ui.view;

/**
 * Indexed view that reloads the services after one is deleted.
 */
public interface ProgressView extends Indexed, BaseView {

    void reloadRoomServices();
}
