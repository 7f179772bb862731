/*
 * Handles a maintenance batch-add response. It ends the view's loading state and passes the
 * response to ResponseSubscriber. It calls onBatchAddSuccess only when the response reports
 * success.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.room.MaintainBatchAddResponse;

public final class MaintainBatchAddSubscriber extends ResponseSubscriber {

    final MaintainBatchAddPresenter presenter;

    public MaintainBatchAddSubscriber(MaintainBatchAddPresenter presenter, BasePresenter basePresenter, BaseView view) {
        super(basePresenter, view);

        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleBatchAdd((MaintainBatchAddResponse) response);
    }

    @Override
    public final void onError(Throwable error) {
        // onFinish also runs on the error path, so the view leaves its loading state whichever way
        // the request ends.
        presenter.view.onFinish();

        super.onError(error);
    }

    @Override
    public final void onNext(Object o) {
        handleBatchAdd((MaintainBatchAddResponse) o);
    }

    private void handleBatchAdd(MaintainBatchAddResponse response) {
        presenter.view.onFinish();

        // Base handling sees the response before the success check, so failed responses reach it
        // too.
        super.onSuccess(response);

        if (response.isSuccess()) {
            presenter.view.onBatchAddSuccess();
        }
    }

}
