/*
 * Holds the WholeDaySettingView in a public field, which the create, update and fetch whole-day
 * subscribers use to reach the view.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.WholeDaySettingView;

public final class WholeDayPresenter extends BasePresenter {
    public WholeDaySettingView view;

    public WholeDayPresenter(WholeDaySettingView view) {
        this.view = view;
    }
}
