package cn.valvario.pms.ui.view;

public interface DismissView extends Indexed, BaseView {

    /**
     * Same shape as ActionView and DataClearView: Indexed with a void onLook.
     */
    void onLook();
}
