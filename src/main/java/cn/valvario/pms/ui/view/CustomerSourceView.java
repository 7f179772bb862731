/*
 * Combines Indexed, BaseView and Refreshable with a callback that receives the customer sources to
 * show.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.choose.CustomerSource;

import java.util.List;

public interface CustomerSourceView extends Indexed, BaseView, Refreshable {
    void showCustomerSources(List<CustomerSource> customerSourceList);
}
