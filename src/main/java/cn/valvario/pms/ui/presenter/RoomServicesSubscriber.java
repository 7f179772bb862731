/*
 * Handles a room-services list result through the view of a RoomServicePresenter. hideLoading runs
 * on every outcome, then the base ResponseSubscriber handling. showRoomServiceList follows only
 * when the response reports success.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roomservice.RoomServicesResponse;

public final class RoomServicesSubscriber extends ResponseSubscriber {

    private final RoomServicePresenter roomServicePresenter;

    public RoomServicesSubscriber(final RoomServicePresenter roomServicePresenter,
                                  final BasePresenter presenter,
                                  final BaseView view) {
        super(presenter, view);
        this.roomServicePresenter = roomServicePresenter;
    }

    /**
     * onSuccess and onNext both route here. Their cast throws ClassCastException for any other
     * response type, and super.onSuccess avoids re-entering the override.
     */
    private void data(final RoomServicesResponse data) {
        roomServicePresenter.view.hideLoading();
        super.onSuccess(data);
        if (data.isSuccess()) {
            roomServicePresenter.view.showRoomServiceList(data.getData());
        }
    }

    @Override
    public final void onSuccess(BaseResponse data) {
        data((RoomServicesResponse) data);
    }

    @Override
    public final void onError(Throwable e) {
        roomServicePresenter.view.hideLoading();
        super.onError(e);
    }

    @Override
    public final void onNext(Object object) {
        data((RoomServicesResponse) object);
    }
}
