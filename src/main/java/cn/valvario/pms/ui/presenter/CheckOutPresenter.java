/*
 * Holds the CheckOutView that CheckOutSubscriber calls back; it sends no request itself.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.CheckOutView;

public final class CheckOutPresenter extends BasePresenter {
    public CheckOutView view;

    public CheckOutPresenter(CheckOutView loadingView2)
    {
        this.view = loadingView2;
    }
}
