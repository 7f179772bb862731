/*
 * Standalone observer for a room type update request. It reaches the view through the edit
 * presenter's public field, not the view handed to the base, and both onSuccess and onNext go
 * through one handler that casts to RoomTypeUpdateResponse.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roomtype.RoomTypeUpdateResponse;

/**
 * Ends the view's progress for a room type update call and calls onRoomTypeChanged only on success.
 */
public final class RoomTypeUpdateObserver extends ResponseSubscriber {

    final RoomTypeEditPresenter editPresenter;

    public RoomTypeUpdateObserver(RoomTypeEditPresenter editPresenter, BasePresenter presenter, BaseView view) {
        super(presenter, view);
        this.editPresenter = editPresenter;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        handleUpdateResponse((RoomTypeUpdateResponse) baseResponse);
    }

    private void handleUpdateResponse(RoomTypeUpdateResponse baseResponse) {
        editPresenter.view.onFinish();
        // Progress ends before the base handler runs, so it ends on a failed response too.
        super.onSuccess(baseResponse);
        if (baseResponse.isSuccess()) {
            editPresenter.view.onRoomTypeChanged();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        editPresenter.view.onFinish();
        super.onError(throwable);
    }

    @Override
    public void onNext(Object baseResponse) {
        handleUpdateResponse((RoomTypeUpdateResponse) baseResponse);
    }
}
