package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.department.DeleteDepartmentResponse;

/**
 * 删除部门结果处理
 */
public final class DepartmentDeleteSubscriber extends ResponseSubscriber {
    /**
     * Presenter whose editView receives the callbacks. It is set once in the constructor.
     */
    final DepartmentEditPresenter editPresenter;

    public DepartmentDeleteSubscriber(DepartmentEditPresenter departmentEditPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.editPresenter = departmentEditPresenter;
    }

    /**
     * onFinish precedes the base success handling for every response. onDepartmentsChanged runs only
     * when the delete reports success.
     */
    private void handleResponse(DeleteDepartmentResponse deleteDepartmentResponse) {
        this.editPresenter.editView.onFinish();
        super.onSuccess(deleteDepartmentResponse);
        if (deleteDepartmentResponse.isSuccess()) {
            this.editPresenter.editView.onDepartmentsChanged();
        }
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleResponse((DeleteDepartmentResponse) response);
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
        handleResponse((DeleteDepartmentResponse) o);
    }
}
