package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.CustomerSearchView;

import io.reactivex.disposables.Disposable;

public final class CustomerSearchPresenter extends BasePresenter {
    /**
     * Set by CustomerSearchSubscriber to the latest search subscription. It stays null until the
     * first search subscribes.
     */
    public Disposable disposable;
    public CustomerSearchView view;

    public CustomerSearchPresenter(CustomerSearchView customersearchview) {
        view = customersearchview;
    }
}
