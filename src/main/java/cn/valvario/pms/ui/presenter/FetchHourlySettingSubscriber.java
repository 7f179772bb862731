/*
 * Loads the hourly setting into CheckOutTimePresenter's view. onNext and onSuccess share
 * handleResponse, which runs the base success handling and shows the setting only when the
 * response reports success. Unlike CreateHourlySettingSubscriber, this class never calls onFinish,
 * and onError only defers to ResponseSubscriber.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.checkouttime.SettingHourlyDefaultResponse;

public final class FetchHourlySettingSubscriber extends ResponseSubscriber<SettingHourlyDefaultResponse> {
    final CheckOutTimePresenter presenter;

    public FetchHourlySettingSubscriber(CheckOutTimePresenter checkOutTimePresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = checkOutTimePresenter;
    }

    private void handleResponse(SettingHourlyDefaultResponse response) {
        super.onSuccess(response);
        if (response.isSuccess()) {
            this.presenter.view.showHourlySetting(response.getSettingHourly());
        }
    }

    public final void onSuccess(SettingHourlyDefaultResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        super.onError(e);
    }

    public final void onNext(SettingHourlyDefaultResponse response) {
        handleResponse(response);
    }
}
