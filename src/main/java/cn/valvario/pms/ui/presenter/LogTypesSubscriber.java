/*
 * Shows fetched log types on the presenter's view after ResponseSubscriber has handled the
 * response, and only when the response reports success. Errors get only base handling.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.log.LogTypeResponse;

public final class LogTypesSubscriber extends ResponseSubscriber {

    final LogTypePresenter presenter;

    public LogTypesSubscriber(LogTypePresenter presenter, BasePresenter basePresenter, BaseView view) {
        super(basePresenter, view);

        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleLogTypes((LogTypeResponse) response);
    }

    @Override
    public final void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public final void onNext(Object o) {
        handleLogTypes((LogTypeResponse) o);
    }

    private void handleLogTypes(LogTypeResponse response) {
        // Base handling comes first and sees failed responses too; onSuccess and onNext both
        // arrive here through a cast to LogTypeResponse.
        super.onSuccess(response);

        if (response.isSuccess()) {
            presenter.view.showLogTypes(response.getLogTypes());
        }
    }

}
