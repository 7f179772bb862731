/*
 * Holds a HourlySettingView given at construction and defines no methods of its own.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.HourlySettingView;

public final class CheckOutTimePresenter extends BasePresenter {
    public HourlySettingView view;

    public CheckOutTimePresenter(HourlySettingView view) {
        this.view = view;
    }
}
