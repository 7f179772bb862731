/*
 * Handles the response to a create request for the hourly setting on CheckOutTimePresenter's view.
 * onNext and onSuccess both go through handleResponse. That handler and onError each call onFinish
 * before the matching ResponseSubscriber method, so the view gets it on a success, a failed
 * response or an error.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.checkouttime.SettingHourlyCreateResponse;

public final class CreateHourlySettingSubscriber extends ResponseSubscriber<SettingHourlyCreateResponse> {
    final CheckOutTimePresenter presenter;

    public CreateHourlySettingSubscriber(CheckOutTimePresenter checkOutTimePresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = checkOutTimePresenter;
    }

    private void handleResponse(SettingHourlyCreateResponse response) {
        // onFinish precedes super.onSuccess, so it runs whether or not the create succeeded.
        this.presenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            // onHourlySettingSaved runs only on success, the same as after an update.
            this.presenter.view.onHourlySettingSaved();
        }
    }

    public final void onSuccess(SettingHourlyCreateResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        this.presenter.view.onFinish();
        super.onError(e);
    }

    public final void onNext(SettingHourlyCreateResponse response) {
        handleResponse(response);
    }
}
