package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.customer.Customer;

/**
 * Shows a single customer and is told when it is updated.
 */
public interface CustomerView extends BaseView {
    int getCustomerId();

    void showCustomer(Customer customer);

    void onCustomerUpdated();
}
