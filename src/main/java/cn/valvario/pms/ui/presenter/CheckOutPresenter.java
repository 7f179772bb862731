package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.LoadingView2;

/**
 * Holds only the view that CheckOutSubscriber reports check-out results to.
 */
public final class CheckOutPresenter extends BasePresenter {
    public LoadingView2 view;

    public CheckOutPresenter(LoadingView2 loadingView2)
    {
        this.view = loadingView2;
    }
}
