/*
 * Holds the ActionView given at construction and adds no methods to BasePresenter.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.ActionView;

public final class HotelJoinPresenter extends BasePresenter {
    public ActionView view;

    public HotelJoinPresenter(ActionView view) {
        this.view = view;
    }
}
