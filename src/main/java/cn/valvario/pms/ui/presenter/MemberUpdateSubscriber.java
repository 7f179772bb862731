/*
 * Handles a member update response for MemberPresenter's view. It ends the loading state, passes
 * the response to ResponseSubscriber and, on success, asks the view to refresh the member.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;

public final class MemberUpdateSubscriber extends ResponseSubscriber {

    final MemberPresenter presenter;

    public MemberUpdateSubscriber(MemberPresenter presenter, BasePresenter basePresenter, BaseView view) {
        super(basePresenter, view);

        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        presenter.view.onFinish();

        super.onSuccess(response);

        if (response.isSuccess()) {
            presenter.view.refreshMember();
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Here base error handling runs before onFinish.
        super.onError(error);

        presenter.view.onFinish();
    }

    @Override
    public final void onNext(Object o) {
        // onNext reuses onSuccess through a cast to BaseResponse.
        onSuccess((BaseResponse) o);
    }

}
