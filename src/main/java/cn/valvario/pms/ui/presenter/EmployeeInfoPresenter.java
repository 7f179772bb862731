/*
 * Loads one employee's details for the view's hotel and user-hotel id with the session token,
 * fetching on the io scheduler and delivering on the main thread. The anonymous subscriber
 * forwards every reply to the base ResponseSubscriber handling. It calls showEmployee only when
 * the reply reports success. Neither showLoading nor any finish call is made here, so any
 * indicator is left to the view.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.EmployeeView;
import cn.valvario.pms.web.api.EmployeeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.employee.EmployeeInfoResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 员工信息
 */
public class EmployeeInfoPresenter extends BasePresenter {
    /**
     * Public so the subscriber and the screen can reach it. EmployeeEditPresenter keeps the same object
     * as editView.
     */
    public EmployeeView view;

    public EmployeeInfoPresenter(EmployeeView view) {
        this.view = view;
    }

    /**
     * Inherited unchanged by EmployeeEditPresenter. Errors pass straight to the base onError with
     * no view callback.
     */
    public final void loadEmployeeInfo() {
        ApiRetrofitHolder.getRetrofit().create(EmployeeApi.class).employeeInfo(UserSession.getToken(), this.view.getHotelId(), this.view.getUserHotelId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            // Shared by onSuccess and onNext. A failed reply still reaches the base onSuccess but
            // skips showEmployee.
            private void handleResponse(EmployeeInfoResponse employeeInfoResponse) {
                super.onSuccess(employeeInfoResponse);
                if (employeeInfoResponse.isSuccess()) {
                    EmployeeInfoPresenter.this.view.showEmployee(employeeInfoResponse.getEmployee());
                }
            }

            @Override
            public final void onSuccess(BaseResponse response) {
                handleResponse((EmployeeInfoResponse) response);
            }

            @Override
            public final void onError(Throwable th) {
                super.onError(th);
            }

            @Override
            public final void onNext(Object o) {
                handleResponse((EmployeeInfoResponse) o);
            }
        });
    }
}
