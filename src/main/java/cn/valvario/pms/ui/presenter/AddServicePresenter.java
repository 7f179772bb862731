/*
 * Collects the fields of a new extra service from an OrderDetailView, rejects a blank service
 * name, and posts the request for the view's hotel with the session token. The call runs on the io
 * scheduler and its reply is delivered on the Android main thread to an anonymous
 * ResponseSubscriber. That subscriber clears the loading state through onFinish and tells the view
 * about a success through onServiceAdded. showLoading is called only after validation passes, so
 * an early return leaves no pending indicator.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.OrderDetailView;
import cn.valvario.pms.web.api.RoomServiceApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.roomservice.AddServiceRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roomservice.AddServiceResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AddServicePresenter extends BasePresenter {
    /**
     * Used only to resolve the validation message string.
     */
    private Context context;
    OrderDetailView view;

    public AddServicePresenter(Context context, OrderDetailView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 添加酒店额外服务
     */
    public final void addService() {
        // Only the name is checked. Group id, amount, description and picture url are copied as
        // the view returns them, even when empty or null.
        if (TextUtils.isEmpty(this.view.getServiceName())) {
            this.view.showMessage(this.context.getString(R.string.please_input_service_name));
            return;
        }
        this.view.showLoading();
        AddServiceRequest addServiceRequest = new AddServiceRequest();
        addServiceRequest.setCat_id(this.view.getServiceGroupId());
        addServiceRequest.setServiceName(this.view.getServiceName());
        addServiceRequest.setServicePrice(this.view.getAmount());
        addServiceRequest.setDesc(this.view.getDescription());
        addServiceRequest.setServicePicUrl(this.view.getPictureUrl());
        // onSuccess and onNext both cast to AddServiceResponse and share handleResponse. Whichever
        // of them the base subscriber delivers, onFinish and the base success handling run.
        ApiRetrofitHolder.getRetrofit().create(RoomServiceApi.class).addService(UserSession.getToken(), this.view.getHotelId(), addServiceRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            // onFinish runs before the base success handling on every response. onServiceAdded runs only
            // when the server reports success.
            private void handleResponse(AddServiceResponse addServiceResponse) {
                AddServicePresenter.this.view.onFinish();
                super.onSuccess(addServiceResponse);
                if (addServiceResponse.isSuccess()) {
                    AddServicePresenter.this.view.onServiceAdded();
                }
            }

            @Override
            public final void onSuccess(BaseResponse response) {
                handleResponse((AddServiceResponse) response);
            }

            @Override
            public final void onError(Throwable th) {
                AddServicePresenter.this.view.onFinish();
                super.onError(th);
            }

            @Override
            public final void onNext(Object o) {
                handleResponse((AddServiceResponse) o);
            }
        });
    }
}
