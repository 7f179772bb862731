/*
 * Loads one service group and shows its services on the view. The RoomServiceApi call runs on the
 * RxJava io scheduler. It is handled on the Android main thread by an anonymous ResponseSubscriber
 * whose onSuccess and onNext share one handler.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoomServiceView;
import cn.valvario.pms.web.api.RoomServiceApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roomservice.ServiceGroupResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ServiceGroupPresenter extends BasePresenter {

    /**
     * Package-private and set once. Its getHotelId() and getServiceGroupId() are read when
     * loadServiceGroup is called.
     */
    RoomServiceView view;

    public ServiceGroupPresenter(RoomServiceView view) {
        this.view = view;
    }

    /**
     * Loads one service group using the view's getHotelId() and getServiceGroupId(). Loading is
     * hidden on every outcome.
     */
    public final void loadServiceGroup() {
        ApiRetrofitHolder.getRetrofit().create(RoomServiceApi.class)
                .serviceGroup(UserSession.getToken(), view.getHotelId(), view.getServiceGroupId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public final void onSuccess(BaseResponse data) {
                        videData((ServiceGroupResponse) data);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        view.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public final void onNext(Object object) {
                        videData((ServiceGroupResponse) object);
                    }

                    // super.onSuccess calls the base ResponseSubscriber version. An unqualified
                    // call would loop back into this handler.
                    private void videData(ServiceGroupResponse data) {
                        view.hideLoading();
                        super.onSuccess(data);
                        // A successful response with no group body is skipped, so
                        // getOrderRoomServices() is reached only on a non-null group.
                        if (data.isSuccess() && data.getOrderRoomServiceGroup() != null) {
                            view.showRoomServices(data.getOrderRoomServiceGroup().getOrderRoomServices());
                        }
                    }
                });
    }
}
