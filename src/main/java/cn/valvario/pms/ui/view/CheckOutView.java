package cn.valvario.pms.ui.view;

/**
 * The check-out screen of one order.
 */
public interface CheckOutView extends BaseView {

    void onCheckOutSuccess();

    int getOrderId();

    void openCashierDesk();

}
