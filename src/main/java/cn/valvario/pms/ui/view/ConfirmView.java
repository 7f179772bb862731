package cn.valvario.pms.ui.view;

/**
 * 专门处理和确认有关的界面
 */
public interface ConfirmView extends BaseView {

    /**
     * The order number of the order shown.
     */
    String getOrderSn();


    /**
     * Called when the order shown is reported paid.
     */
    void onOrderPaid();
}
