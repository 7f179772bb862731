package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.customer.Customer;

/**
 * Shows a single customer or clears it from the view.
 */
public interface CustomerView extends BaseView {
    int getCustomerId();

    void showCustomer(Customer customer);

    void onCustomerUpdated();
}
