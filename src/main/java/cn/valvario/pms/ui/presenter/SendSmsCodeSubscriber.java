package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.account.SmsCodeResponse;

public final class SendSmsCodeSubscriber extends ResponseSubscriber<SmsCodeResponse> {
    final AccountPresenter2 presenter;

    public SendSmsCodeSubscriber(AccountPresenter2 presenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SmsCodeResponse response) {
        presenter.contactFormView.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            presenter.contactFormView.showSuccess(response.getMsg());
            presenter.startCountdown();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.contactFormView.onFinish();
        super.onError(e);
    }
}
