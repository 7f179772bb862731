package cn.valvario.pms.ui.view;

/**
 * New invoice form.
 */
public interface StatsView extends BaseView {

    /**
     * The order invoiced.
     */
    int getOrderId();

    int getInvoiceCategoryId();

    /**
     * The amount typed in.
     */
    double getInvoiceAmount();

    /**
     * The remark typed in.
     */
    String getRemark();

    /**
     * Called once the invoice is issued.
     */
    void onInvoiceCreated();
}
