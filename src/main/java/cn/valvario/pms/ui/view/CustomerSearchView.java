/*
 * Contract for a view that receives customer search results.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.customer.Customer;

import java.util.List;

public interface CustomerSearchView extends BaseView {

    void showSearchResults(List<Customer> customerList);
}
