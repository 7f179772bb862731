/*
 * Loads customer sources from the server for the hotel id the view supplies rather than the
 * session's hotel id. It shows them through the same showCustomerSources method the parent uses.
 * The request runs on an io thread and delivers on the main thread, and both success and error
 * first call refresh3 on the view.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.CustomerSourceEmptyView;
import cn.valvario.pms.web.api.CustomerSourceApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.customersource.TouristTypesResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class TouristTypePresenter extends CustomerSourcePresenter {
    private Context touristContext;
    public CustomerSourceEmptyView touristTypeView;

    public TouristTypePresenter(Context context, CustomerSourceEmptyView customersourceemptyview) {
        // The parent stores the same context and view; the copies here keep the narrower
        // CustomerSourceEmptyView type.
        super(context, customersourceemptyview);
        touristContext = context;
        touristTypeView = customersourceemptyview;
    }

    /**
     * The hotel's own customer sources from the server, for the hotel given by getHotelId().
     */
    public final void loadTouristTypes() {
        ApiRetrofitHolder.getRetrofit().create(CustomerSourceApi.class)
                .touristtypes(UserSession.getToken(), touristTypeView.getHotelId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, touristTypeView) {
                    @Override
                    public final void onSuccess(BaseResponse response) {
                        touristTypeView.refresh3();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            // The response is cast to TouristTypesResponse only after isSuccess,
                            // and its data goes to the view unchanged.
                            touristTypeView.showCustomerSources(((TouristTypesResponse) response).getData());
                        }
                    }

                    @Override
                    public final void onError(Throwable throwable) {
                        touristTypeView.refresh3();
                        super.onError(throwable);
                    }
                });
    }
}
