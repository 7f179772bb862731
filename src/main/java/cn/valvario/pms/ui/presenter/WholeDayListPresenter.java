package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.WholeDaySettingListView;
import cn.valvario.pms.web.api.CheckOutTimeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WholeDayListPresenter extends BasePresenter {
    WholeDaySettingListView view;

    public WholeDayListPresenter(WholeDaySettingListView view) {
        this.view = view;
    }

    /**
     * Loads the whole-day settings for view.getPosition() with the session token.
     */
    public final void loadWholeDays() {
        ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
                .wholeDay(UserSession.getToken(), view.getPosition())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<SettingWholeDayResponse>(this, view) {
                    @Override
                    public void onSuccess(SettingWholeDayResponse wholeDayResponse) {
                        // showLoading runs on both success and error, before the base handling.
                        // The list is shown only when isSuccess is true.
                        WholeDayListPresenter.this.view.showLoading();
                        super.onSuccess(wholeDayResponse);
                        if (wholeDayResponse.isSuccess()) {
                            WholeDayListPresenter.this.view.showWholeDaySettings(wholeDayResponse.getSettingWholeDays());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WholeDayListPresenter.this.view.showLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SettingWholeDayResponse wholeDayResponse) {
                        // Each response goes through onSuccess.
                        onSuccess(wholeDayResponse);
                    }
                });
    }
}
