/*
 * Checks and saves the edits to a room service from a GoodsView. save reads every field from the
 * view into an UpdateServiceRequest and sends it through RoomServiceApi with the session token.
 * The reply arrives on the main thread, where the anonymous subscriber ends the loading state and
 * reports a successful update back to the view. The Context is used only to look up the validation
 * message.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.GoodsView;
import cn.valvario.pms.web.api.RoomServiceApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.roomservice.UpdateServiceRequest;
import cn.valvario.pms.web.response.roomservice.UpdateServiceResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UpdateServicePresenter extends BasePresenter {
    private Context context;
    GoodsView view;

    public UpdateServicePresenter(Context context, GoodsView view) {
        this.context = context;
        this.view = view;
    }

    public final void save() {
        // The service name is the only field checked. An empty or null name shows a message and
        // returns with no loading state and no request.
        if (TextUtils.isEmpty(view.getServiceName())) {
            view.showMessage(context.getString(R.string.please_input_service_name));
        } else {
            // showLoading is called only after validation passes, so every call here is matched by
            // an onFinish in the subscriber below.
            view.showLoading();
            
            // Every value comes from the view at the moment save runs. Amount, description,
            // disabled flag and picture URL are copied without any check.
            UpdateServiceRequest request = new UpdateServiceRequest();
            request.setS_id(view.getServiceId());
            request.setServiceName(view.getServiceName());
            request.setServicePrice(view.getAmount());
            request.setDesc(view.getDescription());
            request.setDisabled(view.getDisabledFlag());
            request.setServicePicUrl(view.getPictureUrl());
            
            RoomServiceApi goodsApi = ApiRetrofitHolder.getRetrofit().create(RoomServiceApi.class);
            // view.getHotelId() goes to updateService as its own argument, next to the session
            // token and the request body.
            goodsApi.updateService(UserSession.getToken(), view.getHotelId(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<UpdateServiceResponse>(this, view) {
                        @Override
                        public void onSuccess(UpdateServiceResponse updateServiceResponse) {
                            // onFinish runs before the base handling on both paths, so the view
                            // leaves its pending state whatever the response reports. onServiceUpdated
                            // runs only when isSuccess is true.
                            UpdateServicePresenter.this.view.onFinish();
                            super.onSuccess(updateServiceResponse);
                            if (updateServiceResponse.isSuccess()) {
                                UpdateServicePresenter.this.view.onServiceUpdated();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            UpdateServicePresenter.this.view.onFinish();
                            super.onError(e);
                        }

                        @Override
                        public void onNext(UpdateServiceResponse updateServiceResponse) {
                            // Emissions are routed through onSuccess, so onFinish runs for each
                            // delivered response.
                            onSuccess(updateServiceResponse);
                        }
                    });
        }
    }
}
