/*
 * Handles the response to sending feedback for FeedbackPresenter's view. Both response paths share
 * handleResponse, and onFinish is called first on responses and errors alike. On success the
 * server's message goes to showError, followed by onFeedbackSent.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.feedback.FeedBackResponse;

public final class FeedbackSubscriber extends ResponseSubscriber<FeedBackResponse> {
    final FeedbackPresenter presenter;

    public FeedbackSubscriber(FeedbackPresenter feedbackPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = feedbackPresenter;
    }

    private void handleResponse(FeedBackResponse response) {
        this.presenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            // The text shown is response.getMsg() from the server, not a local string.
            this.presenter.view.showError(response.getMsg());
            this.presenter.view.onFeedbackSent();
        }
    }

    public final void onSuccess(FeedBackResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        this.presenter.view.onFinish();
        super.onError(e);
    }

    public final void onNext(FeedBackResponse response) {
        handleResponse(response);
    }
}
