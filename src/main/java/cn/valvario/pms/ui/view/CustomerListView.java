/*
 * Contract for a view that receives a list of customers to display.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.customer.Customer;

import java.util.List;

public interface CustomerListView extends BaseView {

    void showCustomers(List<Customer> customerList);

}
