/*
 * Delivers the default whole-day setting from the server to the WholeDaySettingView of a
 * WholeDayPresenter. onNext passes each response to onSuccess. Errors go only to the base
 * ResponseSubscriber handling.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayDefaultResponse;

public final class FetchWholeDaySubscriber extends ResponseSubscriber<SettingWholeDayDefaultResponse> {
    final WholeDayPresenter wholeDayPresenter;

    public FetchWholeDaySubscriber(WholeDayPresenter wholeDayPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.wholeDayPresenter = wholeDayPresenter;
    }

    @Override
    public void onSuccess(SettingWholeDayDefaultResponse response) {
        super.onSuccess(response);
        // Unlike the create and update subscribers, this one does not check isSuccess. A failed
        // response still reaches showWholeDaySetting with whatever getSettingWholeDay returns, and
        // onFinish is never called here.
        wholeDayPresenter.view.showWholeDaySetting(response.getSettingWholeDay());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(SettingWholeDayDefaultResponse response) {
        onSuccess(response);
    }
}
