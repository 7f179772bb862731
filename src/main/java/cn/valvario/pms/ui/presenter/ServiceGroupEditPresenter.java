/*
 * Holds a ListClearView in a public field that the service-group add, update and delete
 * subscribers report to.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.ListClearView;

public final class ServiceGroupEditPresenter extends BasePresenter {

    public ListClearView view;

    public ServiceGroupEditPresenter(ListClearView view) {
        this.view = view;
    }
}
