/*
 * Adds enabling or disabling an employee to the read-only employee presenter it extends. It holds
 * the same view object under its narrower EmployeeEditView type. The request pairs the view's
 * user-hotel id with the given flag and is sent for the view's hotel with the session token. It
 * runs on the io scheduler and is observed on the main thread. The package's role, department and
 * update subscribers also call back into editView, which the constructor sets to the same object
 * the superclass stores as view.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.EmployeeEditView;
import cn.valvario.pms.web.api.EmployeeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.employee.EmployeeForbiddenRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.employee.EmployeeForbiddenResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 员工编辑
 */
public final class EmployeeEditPresenter extends EmployeeInfoPresenter {
    /**
     * Public so RoleAssignSubscriber, DepartmentAssignSubscriber and EmployeeUpdateSubscriber can
     * call onFinish and onEmployeeSaved on it.
     */
    public EmployeeEditView editView;

    public EmployeeEditPresenter(EmployeeEditView view) {
        super(view);
        this.editView = view;
    }

    /**
     * disabled is sent as given, paired with the view's user-hotel id. onFinish runs on every
     * outcome. On success, the server message is passed to showError and then onEmployeeSaved is
     * called.
     */
    public final void forbidEmployee(int disabled) {
        this.editView.showLoading();
        EmployeeForbiddenRequest employeeForbiddenRequest = new EmployeeForbiddenRequest();
        employeeForbiddenRequest.setUserHotelId(this.editView.getUserHotelId());
        employeeForbiddenRequest.setDisabled(disabled);
        // The subscriber is tied to editView rather than the inherited view; both refer to the
        // same object.
        ApiRetrofitHolder.getRetrofit().create(EmployeeApi.class).employeeForbidden(UserSession.getToken(), this.editView.getHotelId(), employeeForbiddenRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.editView) {
            private void handleResponse(EmployeeForbiddenResponse employeeForbiddenResponse) {
                EmployeeEditPresenter.this.editView.onFinish();
                super.onSuccess(employeeForbiddenResponse);
                if (employeeForbiddenResponse.isSuccess()) {
                    EmployeeEditPresenter.this.editView.showError(employeeForbiddenResponse.getMsg());
                    EmployeeEditPresenter.this.editView.onEmployeeSaved();
                }
            }

            @Override
            public final void onSuccess(BaseResponse response) {
                handleResponse((EmployeeForbiddenResponse) response);
            }

            @Override
            public final void onError(Throwable th) {
                EmployeeEditPresenter.this.editView.onFinish();
                super.onError(th);
            }

            @Override
            public final void onNext(Object o) {
                handleResponse((EmployeeForbiddenResponse) o);
            }
        });
    }
}
