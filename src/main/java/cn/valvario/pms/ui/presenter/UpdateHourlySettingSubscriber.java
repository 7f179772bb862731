/*
 * Handles the answer to an update of the hourly setting for a CheckOutTimePresenter's view.
 * onSuccess and onNext both go through handleResponse, which calls onFinish and then the base
 * ResponseSubscriber handling, and calls onHourlySettingSaved only when the answer succeeds. An
 * error calls onFinish before the base error handling.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.checkouttime.SettingHourlyUpdateResponse;

public final class UpdateHourlySettingSubscriber extends ResponseSubscriber<SettingHourlyUpdateResponse> {
    final CheckOutTimePresenter presenter;

    public UpdateHourlySettingSubscriber(CheckOutTimePresenter checkOutTimePresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = checkOutTimePresenter;
    }

    private void handleResponse(SettingHourlyUpdateResponse response) {
        this.presenter.view.onFinish();
        // The base handling runs whether or not the answer succeeded; only the saved callback
        // depends on isSuccess.
        super.onSuccess(response);
        if (response.isSuccess()) {
            // onHourlySettingSaved runs only on success, the same as after a create.
            this.presenter.view.onHourlySettingSaved();
        }
    }

    public final void onSuccess(SettingHourlyUpdateResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        this.presenter.view.onFinish();
        super.onError(e);
    }

    public final void onNext(SettingHourlyUpdateResponse response) {
        handleResponse(response);
    }
}
