/*
 * Loads one customer's detail and sends updates for it, using the session token and hotel id with
 * a customer id or request taken from the view. Both calls run on an io thread and deliver on the
 * main thread through a ResponseSubscriber whose onNext and onSuccess both route into one handler.
 * A response is therefore handled the same way whichever of the two paths delivers it.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.CustomerView;
import cn.valvario.pms.web.api.CustomerApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.customer.CustomerUpdateRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.customer.CustomerDetailResponse;
import cn.valvario.pms.web.response.customer.CustomerUpdateResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CustomerEditPresenter extends BasePresenter {
    CustomerView view;

    public CustomerEditPresenter(CustomerView customerview) {
        view = customerview;
    }

    public final void loadDetail() {
        // Unlike updateCustomer, this request shows no loading state before it starts.
        ApiRetrofitHolder.getRetrofit().create(CustomerApi.class).customerDetail(UserSession.getToken(), UserSession.getHotelId(), view.getCustomerId(), null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, view) {

            private void handleDetail(CustomerDetailResponse customerdetailresponse)
            {
                super.onSuccess(customerdetailresponse);
                // The null check guards only the view call, because super.onSuccess has already
                // received the response.
                if (customerdetailresponse != null)
                {
                    CustomerEditPresenter.this.view.showCustomer(customerdetailresponse.getCustomer());
                }
            }

            @Override
            public final void onError(Throwable throwable)
            {
                super.onError(throwable);
            }

            @Override
            public final void onNext(Object obj)
            {
                handleDetail((CustomerDetailResponse)obj);
            }

            @Override
            public final void onSuccess(BaseResponse baseresponse)
            {
                handleDetail((CustomerDetailResponse)baseresponse);
            }
        });
    }

    public final void updateCustomer(CustomerUpdateRequest customerupdaterequest) {
        // showLoading is paired with onFinish, which both the success handler and onError call, so
        // the indicator ends on either outcome.
        view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(CustomerApi.class).customerUpdate(UserSession.getToken(), UserSession.getHotelId(), customerupdaterequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, view) {

            private void handleUpdate(CustomerUpdateResponse customerupdateresponse)
            {
                // onFinish runs before the success check, so the loading state ends even when the
                // server rejects the update.
                CustomerEditPresenter.this.view.onFinish();
                super.onSuccess(customerupdateresponse);
                // onCustomerUpdated fires only when the response reports success; a failed
                // response reaches only super.onSuccess.
                if (customerupdateresponse.isSuccess())
                {
                    CustomerEditPresenter.this.view.onCustomerUpdated();
                }
            }

            @Override
            public final void onError(Throwable throwable)
            {
                CustomerEditPresenter.this.view.onFinish();
                super.onError(throwable);
            }

            @Override
            public final void onNext(Object obj)
            {
                handleUpdate((CustomerUpdateResponse)obj);
            }

            @Override
            public final void onSuccess(BaseResponse baseresponse)
            {
                handleUpdate((CustomerUpdateResponse)baseresponse);
            }
        });
    }
}
