/*
 * Handles the reply to an add-department call for a DepartmentEditPresenter. Every reply or error
 * first ends the loading state through the presenter's editView and then goes to the base
 * ResponseSubscriber handling. Only a reply that reports success triggers onDepartmentsChanged.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.department.AddDepartmentResponse;

/**
 * 添加部门结果处理
 */
public final class DepartmentAddSubscriber extends ResponseSubscriber {
    /**
     * Presenter whose editView receives the callbacks. It is set once in the constructor.
     */
    final DepartmentEditPresenter editPresenter;

    public DepartmentAddSubscriber(DepartmentEditPresenter departmentEditPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.editPresenter = departmentEditPresenter;
    }

    /**
     * Called from both onSuccess and onNext. The cast in those callers throws ClassCastException
     * if the object is not an AddDepartmentResponse.
     */
    private void handleResponse(AddDepartmentResponse addDepartmentResponse) {
        this.editPresenter.editView.onFinish();
        super.onSuccess(addDepartmentResponse);
        if (addDepartmentResponse.isSuccess()) {
            this.editPresenter.editView.onDepartmentsChanged();
        }
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleResponse((AddDepartmentResponse) response);
    }

    @Override
    public final void onError(Throwable th) {
        this.editPresenter.editView.onFinish();
        super.onError(th);
    }

    @Override
    public final void onNext(Object o) {
        handleResponse((AddDepartmentResponse) o);
    }
}
