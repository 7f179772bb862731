/*
 * Loads and deletes the hourly check-out settings of the hotel that the HourlySettingListView
 * names. Both requests run on the IO scheduler and report on the Android main thread through
 * ResponseSubscriber instances bound to this presenter and the view. deleteHourlySetting shows
 * loading and calls onFinish once the server answers or fails. On success it calls
 * loadHourlySettings, which hides loading, calls refresh3 and then shows the returned list if the
 * response succeeded.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.HourlySettingListView;
import cn.valvario.pms.web.api.CheckOutTimeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.checkouttime.SettingHourlyDeleteResponse;
import cn.valvario.pms.web.response.checkouttime.SettingHourlyResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class HourlySettingPresenter extends BasePresenter {
    HourlySettingListView view;

    public HourlySettingPresenter(HourlySettingListView view) {
        this.view = view;
    }

    public final void loadHourlySettings() {
        // Sends the token and view.getHotelId(); no hotel id is taken from the session, unlike
        // the enterprise and recharge loaders.
        ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
                .hourly(UserSession.getToken(), view.getHotelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<SettingHourlyResponse>(this, view) {
                    // 处理响应
                    private void handleResponse(SettingHourlyResponse response) {
                        // hideLoading and refresh3 run on every response and again in onError, so
                        // the view leaves its loading and refresh states whatever the outcome.
                        HourlySettingPresenter.this.view.hideLoading();
                        HourlySettingPresenter.this.view.refresh3();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            // The view gets the server list as returned; nothing is merged with
                            // earlier results here, unlike the paged recharge list.
                            HourlySettingPresenter.this.view.showHourlySettings(response.getSettingHourlies());
                        }
                    }

                    @Override
                    public void onSuccess(SettingHourlyResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        HourlySettingPresenter.this.view.hideLoading();
                        HourlySettingPresenter.this.view.refresh3();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SettingHourlyResponse response) {
                        handleResponse(response);
                    }
                });
    }

    /**
     * Deletes the setting with the given id; the list reloads after a successful delete.
     */
    public final void deleteHourlySetting(int id) {
        // Loading is shown before the request is sent; the delete callbacks end it with onFinish
        // rather than hideLoading.
        view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
                .hourlyDelete(UserSession.getToken(), view.getHotelId(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<SettingHourlyDeleteResponse>(this, view) {
                    @Override
                    public void onSuccess(SettingHourlyDeleteResponse response) {
                        // onFinish runs before the success check, so a refused delete still ends
                        // the loading state, but no reload follows.
                        HourlySettingPresenter.this.view.onFinish();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            // The reload starts from the main-thread callback as a fresh request
                            // with the same token and hotel id.
                            loadHourlySettings();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HourlySettingPresenter.this.view.onFinish();
                        super.onError(e);
                    }
                });
    }
}
