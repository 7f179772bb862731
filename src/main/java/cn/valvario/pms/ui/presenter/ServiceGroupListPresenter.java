/*
 * Loads every service group with its services for the view's hotel and shows them on the view. The
 * RoomServiceApi call runs on the RxJava io scheduler. Its result is handled on the Android main
 * thread by an anonymous ResponseSubscriber that calls hideLoading on every outcome.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoomServiceGroupView;
import cn.valvario.pms.web.api.RoomServiceApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roomservice.ServiceGroupServiceResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ServiceGroupListPresenter extends BasePresenter {

    RoomServiceGroupView view;

    public ServiceGroupListPresenter(RoomServiceGroupView view) {
        this.view = view;
    }

    /**
     * isRequireVerification is a boxed Boolean passed to serviceGroupServiceAll unchanged, so a
     * null value goes into the API call as it is.
     */
    public final void loadServiceGroupServices(Boolean isRequireVerification) {
        ApiRetrofitHolder.getRetrofit().create(RoomServiceApi.class)
                .serviceGroupServiceAll(UserSession.getToken(), view.getHotelId(), 
                        isRequireVerification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public final void onSuccess(BaseResponse data) {
                        videData((ServiceGroupServiceResponse) data);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        view.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public final void onNext(Object object) {
                        videData((ServiceGroupServiceResponse) object);
                    }

                    // onSuccess and onNext share this handler, and super.onSuccess reaches the
                    // base ResponseSubscriber rather than re-entering the override. Groups are
                    // shown only when the response reports success.
                    private void videData(ServiceGroupServiceResponse data) {
                        view.hideLoading();
                        super.onSuccess(data);
                        if (data.isSuccess()) {
                            view.showRoomServiceGroups(data.getOrderRoomServiceGroups());
                        }
                    }
                });
    }

}
