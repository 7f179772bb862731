/*
 * Lists and deletes one hotel's whole-day settings through CheckOutTimeApi and updates a
 * WholeDaySettingListView. loadWholeDays fetches the settings for the view's hotel. deleteWholeDay
 * removes one setting and, if the server reports success, calls loadWholeDays again so the list
 * reflects the delete. Both requests run on the io scheduler and are handled on the main thread.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.WholeDaySettingListView;
import cn.valvario.pms.web.api.CheckOutTimeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayDeleteResponse;
import cn.valvario.pms.web.response.checkouttime.SettingWholeDayResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WholeDayListPresenter extends BasePresenter {
    WholeDaySettingListView view;

    public WholeDayListPresenter(WholeDaySettingListView view) {
        this.view = view;
    }

    /**
     * Loads the whole-day settings for view.getHotelId() with the session token.
     */
    public final void loadWholeDays() {
        ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
                .wholeDay(UserSession.getToken(), view.getHotelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<SettingWholeDayResponse>(this, view) {
                    @Override
                    public void onSuccess(SettingWholeDayResponse wholeDayResponse) {
                        // hideLoading runs on both success and error, before the base handling.
                        // The list is shown only when isSuccess is true.
                        WholeDayListPresenter.this.view.hideLoading();
                        // refresh3 is called together with hideLoading on both the success and
                        // error paths, so the view's refresh state ends whatever the outcome.
                        WholeDayListPresenter.this.view.refresh3();
                        super.onSuccess(wholeDayResponse);
                        if (wholeDayResponse.isSuccess()) {
                            WholeDayListPresenter.this.view.showWholeDaySettings(wholeDayResponse.getSettingWholeDays());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same two view calls as in onSuccess come before the base error
                        // handling.
                        WholeDayListPresenter.this.view.hideLoading();
                        WholeDayListPresenter.this.view.refresh3();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SettingWholeDayResponse wholeDayResponse) {
                        onSuccess(wholeDayResponse);
                    }
                });
    }

    /**
     * Deletes the setting with the given id; the list reloads after a successful delete.
     */
    public final void deleteWholeDay(int id) {
        // showLoading is paired with onFinish in the delete subscriber below, not with the
        // hideLoading used by loadWholeDays.
        view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
                .wholeDayDelete(UserSession.getToken(), view.getHotelId(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<SettingWholeDayDeleteResponse>(this, view) {
                    @Override
                    public void onSuccess(SettingWholeDayDeleteResponse response) {
                        // onFinish comes first, so the view leaves its loading state even when the
                        // delete fails.
                        WholeDayListPresenter.this.view.onFinish();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            // A successful delete starts a new list request. The view then goes
                            // through loadWholeDays' hideLoading and refresh3 calls again once
                            // that list arrives.
                            loadWholeDays();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WholeDayListPresenter.this.view.onFinish();
                        super.onError(e);
                    }
                });
    }
}
