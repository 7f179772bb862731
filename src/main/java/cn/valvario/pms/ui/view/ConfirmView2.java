package cn.valvario.pms.ui.view;

/**
 * Adds only onLook to the ImageView2 contract.
 */
public interface ConfirmView2 extends ImageView2 {

    void onPayResult();

}
