package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.department.UpdateDepartmentResponse;

/**
 * 修改部门结果处理
 */
public final class DepartmentUpdateSubscriber extends ResponseSubscriber {
    /**
     * Presenter whose editView receives the callbacks. It is set once in the constructor.
     */
    final DepartmentEditPresenter editPresenter;

    public DepartmentUpdateSubscriber(DepartmentEditPresenter departmentEditPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.editPresenter = departmentEditPresenter;
    }

    /**
     * onFinish precedes the base success handling for every response. onDepartmentsChanged runs only
     * when the update reports success.
     */
    private void handleResponse(UpdateDepartmentResponse updateDepartmentResponse) {
        this.editPresenter.editView.onFinish();
        super.onSuccess(updateDepartmentResponse);
        if (updateDepartmentResponse.isSuccess()) {
            this.editPresenter.editView.onDepartmentsChanged();
        }
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleResponse((UpdateDepartmentResponse) response);
    }

    /**
     * A failed request still calls onFinish before the base error handling.
     */
    @Override
    public final void onError(Throwable th) {
        this.editPresenter.editView.onFinish();
        super.onError(th);
    }

    @Override
    public final void onNext(Object o) {
        handleResponse((UpdateDepartmentResponse) o);
    }
}
