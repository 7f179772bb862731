package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.CustomerListView;

/**
 * Holds the customer list view that CustomerListSubscriber fills.
 */
public final class CustomerListPresenter extends BasePresenter {
    public CustomerListView view;

    public CustomerListPresenter(CustomerListView customerlistview) {
        view = customerlistview;
    }
}
