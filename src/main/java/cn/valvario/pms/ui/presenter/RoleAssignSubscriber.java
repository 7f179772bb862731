package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.employee.RoleAssignResponse;

/**
 * 分配员工角色
 */
public final class RoleAssignSubscriber extends ResponseSubscriber {
    /**
     * Presenter whose editView receives the callbacks. It is set once in the constructor.
     */
    final EmployeeEditPresenter editPresenter;

    public RoleAssignSubscriber(EmployeeEditPresenter employeeEditPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.editPresenter = employeeEditPresenter;
    }

    /**
     * onFinish precedes the base success handling for every response. onEmployeeSaved runs only when
     * the role assignment reports success.
     */
    private void handleResponse(RoleAssignResponse roleAssignResponse) {
        this.editPresenter.editView.onFinish();
        super.onSuccess(roleAssignResponse);
        if (roleAssignResponse.isSuccess()) {
            this.editPresenter.editView.onEmployeeSaved();
        }
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleResponse((RoleAssignResponse) response);
    }

    /**
     * Errors also finish the view before the base error handling.
     */
    @Override
    public final void onError(Throwable th) {
        this.editPresenter.editView.onFinish();
        super.onError(th);
    }

    @Override
    public final void onNext(Object o) {
        handleResponse((RoleAssignResponse) o);
    }
}
