/*
 * Fetches the log of one check-in or reservation order of the current hotel and shows it in a
 * LogPageView. Both order ids are read from the view when the call is built, and the request runs
 * on the io scheduler with callbacks on the main thread.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.LogPageView;
import cn.valvario.pms.web.api.LogApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.log.LogManagementResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class LogPresenter extends BasePresenter {
    LogPageView view;

    public LogPresenter(LogPageView view) {
        this.view = view;
    }

    public void loadLogs() {
        ApiRetrofitHolder.getRetrofit().create(LogApi.class)
                .orderLog(UserSession.getToken(), UserSession.getHotelId(), view.getCheckInOrderId(), view.getReservationOrderId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<LogManagementResponse>(this, view) {
                    @Override
                    public void onSuccess(LogManagementResponse response) {
                        view.hideLoading();
                        super.onSuccess(response);
                        // The logs are passed on without checking isSuccess, so the view also
                        // receives whatever getLogs returns for a rejected response.
                        view.showLogPage(response.getLogs());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        super.onError(e);
                    }
                });
    }
}
