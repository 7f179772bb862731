/*
 * Fetches the hotel's employee list with the session token and the view's hotel id. The call runs
 * on the io scheduler and the result is delivered on the main thread. One anonymous
 * ResponseSubscriber ends the refresh through refresh3 and passes the reply to the base handling.
 * On success it hands the list data to showEmployees. The presenter keeps no copy of the list;
 * each call passes the reply's data straight to the view.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.EmployeeListView;
import cn.valvario.pms.web.api.EmployeeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.employee.EmployeeListResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 员工列表
 */
public final class EmployeeListPresenter extends BasePresenter {
    /**
     * Package-private and set once; read by the anonymous subscriber through
     * EmployeeListPresenter.this.
     */
    EmployeeListView view;

    public EmployeeListPresenter(EmployeeListView view) {
        this.view = view;
    }

    /**
     * Fetches the employee list for the view's position. refresh3 runs before the base handling
     * on success and on error, so the refresh indicator always ends.
     */
    public final void loadEmployeeList() {
        ApiRetrofitHolder.getRetrofit().create(EmployeeApi.class).employeeList(UserSession.getToken(), this.view.getHotelId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            // Shared by onSuccess and onNext. No loading indicator is shown before the request, so
            // only refresh3 is ended.
            private void handleResponse(EmployeeListResponse employeeListResponse) {
                EmployeeListPresenter.this.view.refresh3();
                super.onSuccess(employeeListResponse);
                if (employeeListResponse.isSuccess()) {
                    EmployeeListPresenter.this.view.showEmployees(employeeListResponse.getData());
                }
            }

            @Override
            public final void onSuccess(BaseResponse response) {
                handleResponse((EmployeeListResponse) response);
            }

            @Override
            public final void onError(Throwable th) {
                EmployeeListPresenter.this.view.refresh3();
                super.onError(th);
            }

            @Override
            public final void onNext(Object o) {
                handleResponse((EmployeeListResponse) o);
            }
        });
    }
}
