/*
 * Requests two report datasets for the current session's hotel and the view's date range, and
 * hands each one to a chart on the view. Each load builds a Retrofit proxy for ReportApi, runs the
 * call on the RxJava io scheduler and delivers the result on the Android main thread. There an
 * anonymous ResponseSubscriber takes the result. Both loads call hideLoading on every outcome
 * before deferring to the base subscriber, and a chart is shown only when isSuccess() is true.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.ReportView;
import cn.valvario.pms.web.api.ReportApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.report.CheckInRateResponse;
import cn.valvario.pms.web.response.report.ReceivedReportResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ReportPresenter extends BasePresenter {

    /**
     * Set once in the constructor. Each load reads its start and end dates from it at the moment
     * the load is called, and its subscriber reports back to it.
     */
    ReportView view;

    public ReportPresenter(ReportView view) {
        this.view = view;
    }

    /**
     * Fetches received amounts and bills for the period given by the view's getStartDate() and
     * getEndDate().
     */
    public final void loadReceivedReport() {
        ApiRetrofitHolder.getRetrofit().create(ReportApi.class)
                .receivedReport(UserSession.getToken(), UserSession.getHotelId(), view.getStartDate(), view.getEndDate())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, view) {
            @Override
            public final void onSuccess(BaseResponse data) {
                videData((ReceivedReportResponse) data);
            }

            @Override
            public final void onError(Throwable e) {
                view.hideLoading();
                super.onError(e);
            }

            @Override
            public final void onNext(Object object) {
                videData((ReceivedReportResponse) object);
            }

            // onSuccess and onNext both land here, so the same steps run whichever one the base
            // subscriber calls. super.onSuccess reaches the ResponseSubscriber version, whereas an
            // unqualified onSuccess call would re-enter this handler.
            private void videData(final ReceivedReportResponse data) {
                view.hideLoading();
                super.onSuccess(data);
                // The bar chart takes both amount and bills from the data body, so a successful
                // response without a body is skipped.
                if (data.isSuccess() && data.getData() != null) {
                    view.showBarChart(data.getData().getAmount(), data.getData().getBills());
                }
            }
        });
    }

    public final void loadCheckInRate() {
        ApiRetrofitHolder.getRetrofit().create(ReportApi.class)
                .checkInRate(UserSession.getToken(), UserSession.getHotelId(), view.getStartDate(), view.getEndDate())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, view) {
            @Override
            public final void onSuccess(BaseResponse data) {
                videData((CheckInRateResponse) data);
            }

            @Override
            public final void onError(Throwable e) {
                view.hideLoading();
                super.onError(e);
            }

            @Override
            public final void onNext(Object object) {
                videData((CheckInRateResponse) object);
            }
            private void videData(final CheckInRateResponse data) {
                view.hideLoading();
                super.onSuccess(data);
                // The line chart receives getData() exactly as returned, with no separate check on
                // the body.
                if (data.isSuccess()) {
                    view.showLineChart(data.getData());
                }
            }
        });
    }
}
