package cn.valvario.pms.ui.view;

/**
 * View that loads by page index and can hide its own loading indicator.
 */
public interface CheckOutView extends BaseView {

    void onCheckOutSuccess();

    int getOrderId();

    void openCashierDesk();

}
