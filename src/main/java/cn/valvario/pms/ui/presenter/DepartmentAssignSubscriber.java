package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.employee.DepartmentAssignResponse;

/**
 * 修改员工所属部门
 */
public final class DepartmentAssignSubscriber extends ResponseSubscriber {
    /**
     * Presenter whose editView receives the callbacks. It is set once in the constructor.
     */
    final EmployeeEditPresenter editPresenter;

    public DepartmentAssignSubscriber(EmployeeEditPresenter employeeEditPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.editPresenter = employeeEditPresenter;
    }

    /**
     * onFinish precedes the base success handling for every response. onEmployeeSaved runs only when
     * the department change reports success.
     */
    private void handleResponse(DepartmentAssignResponse departmentAssignResponse) {
        this.editPresenter.editView.onFinish();
        super.onSuccess(departmentAssignResponse);
        if (departmentAssignResponse.isSuccess()) {
            this.editPresenter.editView.onEmployeeSaved();
        }
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleResponse((DepartmentAssignResponse) response);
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
        handleResponse((DepartmentAssignResponse) o);
    }
}
