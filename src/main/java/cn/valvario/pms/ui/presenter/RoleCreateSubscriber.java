/*
 * Handles the result of creating a role through the public RoleEditView of a RoleEditPresenter.
 * onFinish runs on every outcome, then the base ResponseSubscriber handling. reloadRoles follows
 * only when the response reports success.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.role.RoleCreateResponse;

public final class RoleCreateSubscriber extends ResponseSubscriber {
    
    private final RoleEditPresenter roleEditPresenter;

    public RoleCreateSubscriber(final RoleEditPresenter roleEditPresenter,
                                final BasePresenter presenter,
                                final BaseView view) {
        super(presenter, view);
        this.roleEditPresenter = roleEditPresenter;
    }

    private void data(final RoleCreateResponse data) {
        roleEditPresenter.view.onFinish();
        super.onSuccess(data);
        if (data.isSuccess()) {
            roleEditPresenter.view.reloadRoles();
        }
    }

    /**
     * onSuccess and onNext share data(), where super.onSuccess calls the base version instead of
     * looping back through this override. The cast throws ClassCastException for any other
     * response type.
     */
    @Override
    public final void onSuccess(BaseResponse data) {
        data((RoleCreateResponse) data);
    }

    @Override
    public final void onError(Throwable e) {
        roleEditPresenter.view.onFinish();
        super.onError(e);
    }

    @Override
    public final void onNext(Object object) {
        data((RoleCreateResponse) object);
    }
}
