/*
 * Holds the LoadingView given at construction and adds no methods to BasePresenter.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.LoadingView;

public final class HotelStatusPresenter extends BasePresenter {
    public LoadingView view;

    public HotelStatusPresenter(LoadingView view) {
        this.view = view;
    }
}
