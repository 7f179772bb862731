/*
 * Reports a member-add response to the view held by MemberAddPresenter. Every callback calls
 * onFinish first, then the base handling runs, and onMemberAdded follows only when the response
 * reports success.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;

public final class MemberAddSubscriber extends ResponseSubscriber {

    final MemberAddPresenter presenter;

    public MemberAddSubscriber(MemberAddPresenter presenter, BasePresenter basePresenter, BaseView view) {
        super(basePresenter, view);

        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        presenter.view.onFinish();

        super.onSuccess(response);

        if (response.isSuccess()) {
            presenter.view.onMemberAdded();
        }
    }

    @Override
    public final void onError(Throwable error) {
        presenter.view.onFinish();

        super.onError(error);
    }

    @Override
    public final void onNext(Object o) {
        // onNext casts to BaseResponse and reuses onSuccess, so both callbacks act the same.
        onSuccess((BaseResponse) o);
    }

}
