package cn.valvario.pms.ui.view;

/**
 * Indexed view that can hide its progress indicator.
 */
public interface ProgressView extends Indexed, BaseView {

    void reloadRoomServices();
}
