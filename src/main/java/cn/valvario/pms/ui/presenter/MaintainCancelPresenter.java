/*
 * Cancels a room maintenance record by id through the room API, using the token and hotel id from
 * UserSession, and reports the outcome to a BackView. Loading is shown before the request. The
 * view learns the outcome through onMaintainCancelled, showError or onFinish, depending on the
 * path taken.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.BackView;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.room.MaintainCancelRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.room.MaintainCancelResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MaintainCancelPresenter extends BasePresenter {

    BackView view;

    public MaintainCancelPresenter(BackView view) {
        this.view = view;
    }

    public final void cancelMaintain(int maintainId) {
        // showLoading runs on the calling thread before the request is built.
        view.showLoading();

        ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .maintainCancel(
                        UserSession.getToken(),
                        UserSession.getHotelId(),
                        new MaintainCancelRequest(maintainId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {

                    @Override
                    public final void onSuccess(BaseResponse response) {
                        handleCancel((MaintainCancelResponse) response);
                    }

                    @Override
                    public final void onError(Throwable error) {
                        // Request errors end the loading state before base error handling runs.
                        view.onFinish();

                        super.onError(error);
                    }

                    @Override
                    public final void onNext(Object o) {
                        handleCancel((MaintainCancelResponse) o);
                    }

                    private void handleCancel(MaintainCancelResponse response) {
                        // Base handling sees the response before the view is updated.
                        super.onSuccess(response);

                        // On success the view gets onMaintainCancelled, then the server message
                        // through showError, and onFinish is not called here. On failure only
                        // onFinish is called.
                        if (response.isSuccess()) {
                            view.onMaintainCancelled();
                            view.showError(response.getMsg());
                        } else {
                            view.onFinish();
                        }
                    }

                });
    }

}
