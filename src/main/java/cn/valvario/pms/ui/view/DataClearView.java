package cn.valvario.pms.ui.view;

/**
 * Indexed view with a void onLook, the same shape as ActionView.
 */
public interface DataClearView extends Indexed, BaseView {

    void onLook();
}
