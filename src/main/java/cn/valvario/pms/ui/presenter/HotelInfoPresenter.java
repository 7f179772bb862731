/*
 * Holds the HotelInfoView given at construction and adds no methods to BasePresenter.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.HotelInfoView;

public final class HotelInfoPresenter extends BasePresenter {
    public HotelInfoView view;

    public HotelInfoPresenter(HotelInfoView view) {
        this.view = view;
    }
}
