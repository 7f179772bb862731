package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.CustomerInfoView;

/**
 * Holds the customer info view that CustomerAddSubscriber finishes, and clears after a successful
 * request.
 */
public final class CustomerAddPresenter extends BasePresenter {
    public Context context;
    public CustomerInfoView view;

    public CustomerAddPresenter(Context context, CustomerInfoView customerinfoview) {
        this.context = context;
        view = customerinfoview;
    }
}
