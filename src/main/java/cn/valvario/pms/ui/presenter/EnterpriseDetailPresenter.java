/*
 * Loads the details of one enterprise and shows them in an EnterpriseView. The hotel comes from
 * the session rather than the view; the enterprise id and contract number come from the view. The
 * call runs on the io scheduler and is observed on the main thread. showLoading precedes the
 * request, and the anonymous subscriber ends it with onFinish on both reply and error before the
 * base handling.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.EnterpriseView;
import cn.valvario.pms.web.api.EnterpriseApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.enterprise.EnterpriseDetailResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EnterpriseDetailPresenter extends BasePresenter {
    /**
     * Package-private; the anonymous subscriber reads it through EnterpriseDetailPresenter.this.
     */
    EnterpriseView view;

    public EnterpriseDetailPresenter(EnterpriseView view) {
        this.view = view;
    }

    /**
     * After the hotel id, the view supplies the two query values: getEnterpriseId() and
     * getContractNo(). onFinish runs on both success and error. showEnterprise runs only on
     * success.
     */
    public final void loadEnterpriseDetail() {
        this.view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(EnterpriseApi.class).enterprisesDetail(UserSession.getToken(), UserSession.getHotelId(), this.view.getEnterpriseId(), this.view.getContractNo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            // Shared by onSuccess and onNext; getEnterprise is read only for a successful reply.
            private void handleResponse(EnterpriseDetailResponse enterpriseDetailResponse) {
                EnterpriseDetailPresenter.this.view.onFinish();
                super.onSuccess(enterpriseDetailResponse);
                if (enterpriseDetailResponse.isSuccess()) {
                    EnterpriseDetailPresenter.this.view.showEnterprise(enterpriseDetailResponse.getEnterprise());
                }
            }

            @Override
            public final void onSuccess(BaseResponse response) {
                handleResponse((EnterpriseDetailResponse) response);
            }

            @Override
            public final void onError(Throwable th) {
                EnterpriseDetailPresenter.this.view.onFinish();
                super.onError(th);
            }

            @Override
            public final void onNext(Object o) {
                handleResponse((EnterpriseDetailResponse) o);
            }
        });
    }
}
