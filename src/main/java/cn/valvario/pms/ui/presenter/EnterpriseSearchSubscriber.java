/*
 * Shows enterprise search results on EnterpriseSearchPresenter's view and keeps the current
 * subscription in the presenter's subscription field. Responses from onNext or onSuccess pass
 * through handleResponse, which calls the base success handling first and shows the enterprise
 * list only on success. Errors go straight to ResponseSubscriber, with no view call here.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.enterprise.EnterpriseSearchResponse;
import io.reactivex.disposables.Disposable;

public final class EnterpriseSearchSubscriber extends ResponseSubscriber<EnterpriseSearchResponse> {
    final EnterpriseSearchPresenter presenter;

    public EnterpriseSearchSubscriber(EnterpriseSearchPresenter enterpriseSearchPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = enterpriseSearchPresenter;
    }

    private void handleResponse(EnterpriseSearchResponse response) {
        super.onSuccess(response);
        if (response.isSuccess()) {
            this.presenter.view.showEnterpriseOptions(response.getEnterprises());
        }
    }

    public final void onSuccess(EnterpriseSearchResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        super.onError(e);
    }

    public final void onNext(EnterpriseSearchResponse response) {
        handleResponse(response);
    }

    // 保存订阅
    public final void onSubscribe(Disposable b) {
        super.onSubscribe(b);
        // The field is overwritten on each new subscription, after the base class has received it.
        this.presenter.subscription = b;
    }
}
