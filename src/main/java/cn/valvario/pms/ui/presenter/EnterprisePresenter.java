/*
 * Loads the hotel's enterprise list and hands it to an EnterpriseListView. loadEnterprises builds
 * an EnterpriseApi client and runs the request on the IO scheduler. Results are delivered on the
 * Android main thread, where a ResponseSubscriber tied to this presenter and the view updates the
 * view. Loading is hidden on every outcome, and options are shown only for a successful response.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.EnterpriseListView;
import cn.valvario.pms.web.api.EnterpriseApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.enterprise.EnterpriseAllResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EnterprisePresenter extends BasePresenter {
    EnterpriseListView view;

    public EnterprisePresenter(EnterpriseListView view) {
        this.view = view;
    }

    public final void loadEnterprises() {
        // Token and hotel id are read from the session when the call is made; view.getDisabledFilter() is
        // sent as the third argument.
        ApiRetrofitHolder.getRetrofit().create(EnterpriseApi.class)
                .enterpriseAll(UserSession.getToken(), UserSession.getHotelId(), view.getDisabledFilter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<EnterpriseAllResponse>(this, view) {
                    // 处理响应
                    private void handleResponse(EnterpriseAllResponse response) {
                        // Loading is hidden before the success check, so a failed response still
                        // clears the indicator. super.onSuccess runs before any options are shown.
                        EnterprisePresenter.this.view.hideLoading();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            EnterprisePresenter.this.view.showEnterpriseOptions(response.getEnterprises());
                        }
                    }

                    @Override
                    public void onSuccess(EnterpriseAllResponse response) {
                        // onSuccess and onNext both route to handleResponse, so either callback
                        // produces the same view updates.
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors hide loading too, then pass to ResponseSubscriber.onError.
                        EnterprisePresenter.this.view.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EnterpriseAllResponse response) {
                        handleResponse(response);
                    }
                });
    }
}
