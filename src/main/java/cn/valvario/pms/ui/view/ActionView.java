package cn.valvario.pms.ui.view;

/**
 * Indexed view whose onLook returns nothing; the position comes from getPosition.
 */
public interface ActionView extends Indexed, BaseView {

    void onLook();
}
