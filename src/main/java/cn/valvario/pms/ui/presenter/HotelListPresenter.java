/*
 * Fetches the hotel list for the session token and passes the result to a HotelListView. The
 * request runs on the IO scheduler and its callbacks run on the Android main thread. There,
 * handleResponse hides loading, then shows the hotels on success or the empty state when the
 * response code is 1.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.HotelListView;
import cn.valvario.pms.web.api.HotelApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.hotel.HotelListResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 获取酒店列表
 */
public class HotelListPresenter extends BasePresenter {
    HotelListView view;

    public HotelListPresenter(HotelListView view) {
        this.view = view;
    }

    // 加载所有的酒店列表
    public final void loadHotels() {
        ApiRetrofitHolder.getRetrofit().create(HotelApi.class)
                .hotelList(UserSession.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<HotelListResponse>(this, view) {
                    // 处理响应
                    private void handleResponse(HotelListResponse response) {
                        // Hiding comes first, so every response clears the indicator. A failed
                        // response whose code is not 1 leaves the view with neither hotels nor the
                        // empty state.
                        HotelListPresenter.this.view.hideLoading();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            HotelListPresenter.this.view.showHotels(response.getData());
                        } else if (response.getCode() == 1) {
                            HotelListPresenter.this.view.onEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(HotelListResponse response) {
                        // Both the success and the next callbacks use the same handler.
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors skip handleResponse, so neither showHotels nor onEmpty is called.
                        HotelListPresenter.this.view.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(HotelListResponse response) {
                        handleResponse(response);
                    }
                });
    }
}
