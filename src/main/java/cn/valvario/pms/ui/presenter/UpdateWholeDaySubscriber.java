package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayUpdateResponse;

/**
 * Same flow as the create case for the update response: onFinish, then the base handling, then
 * onWholeDaySaved only on success.
 */
public final class UpdateWholeDaySubscriber extends ResponseSubscriber<SettingWholeDayUpdateResponse> {
    final WholeDayPresenter wholeDayPresenter;

    public UpdateWholeDaySubscriber(WholeDayPresenter wholeDayPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.wholeDayPresenter = wholeDayPresenter;
    }

    @Override
    public void onSuccess(SettingWholeDayUpdateResponse response) {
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
    public void onNext(SettingWholeDayUpdateResponse response) {
        // Each response goes through onSuccess.
        onSuccess(response);
    }
}
