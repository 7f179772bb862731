/*
 * Handles the server's reply to creating a whole-day setting and updates the WholeDaySettingView
 * held by a WholeDayPresenter. The WholeDayPresenter is used only for its public view field. The
 * separate basePresenter and baseView arguments go to ResponseSubscriber for its shared handling.
 * onNext feeds each emission into onSuccess, so onFinish is always the first thing the view sees.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayCreateResponse;

/**
 * Create response: onFinish first on both paths, then the base handling, then onWholeDaySaved only
 * when isSuccess is true.
 */
public final class CreateWholeDaySubscriber extends ResponseSubscriber<SettingWholeDayCreateResponse> {
    final WholeDayPresenter wholeDayPresenter;

    public CreateWholeDaySubscriber(WholeDayPresenter wholeDayPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.wholeDayPresenter = wholeDayPresenter;
    }

    @Override
    public void onSuccess(SettingWholeDayCreateResponse response) {
        wholeDayPresenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            wholeDayPresenter.view.onWholeDaySaved();
        }
    }

    @Override
    public void onError(Throwable e) {
        wholeDayPresenter.view.onFinish();
        super.onError(e);
    }

    @Override
    public void onNext(SettingWholeDayCreateResponse response) {
        onSuccess(response);
    }
}
