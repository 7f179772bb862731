package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.DepartmentListView;
import cn.valvario.pms.web.api.DepartmentApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.department.DepartmentResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 部门列表
 */
public class DepartmentListPresenter extends BasePresenter {
    /**
     * Public so the anonymous subscriber and the screen can reach it. DepartmentEditPresenter reaches
     * the same object through editView.
     */
    public DepartmentListView view;

    public DepartmentListPresenter(DepartmentListView view) {
        this.view = view;
    }

    /**
     * Fetches departments for the view's position. refresh3 runs on both success and error, so
     * the refresh indicator always ends.
     */
    public final void loadDepartments() {
        ApiRetrofitHolder.getRetrofit().create(DepartmentApi.class).departments(UserSession.getToken(), this.view.getHotelId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            // This handler calls the base onSuccess, like the others here. The list is
            // shown only when the response reports success.
            private void handleResponse(DepartmentResponse departmentResponse) {
                DepartmentListPresenter.this.view.refresh3();
                super.onSuccess(departmentResponse);
                if (departmentResponse.isSuccess()) {
                    DepartmentListPresenter.this.view.showDepartments(departmentResponse.getData());
                }
            }

            @Override
            public final void onSuccess(BaseResponse response) {
                handleResponse((DepartmentResponse) response);
            }

            @Override
            public final void onError(Throwable th) {
                DepartmentListPresenter.this.view.refresh3();
                super.onError(th);
            }

            @Override
            public final void onNext(Object o) {
                handleResponse((DepartmentResponse) o);
            }
        });
    }
}
