/*
 * Handles a room-update result through the public view of a RoomManagePresenter. The presenter and
 * view passed to the constructor go to the base ResponseSubscriber.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.room.RoomUpdateResponse;

public final class RoomUpdateSubscriber extends ResponseSubscriber {

    private final RoomManagePresenter roomManagePresenter;

    public RoomUpdateSubscriber(final RoomManagePresenter roomManagePresenter,
                                final BasePresenter presenter,
                                final BaseView view) {
        super(presenter, view);
        this.roomManagePresenter = roomManagePresenter;
    }

    private void data(final RoomUpdateResponse data) {
        // onFinish runs on every outcome, before the base handling. onRoomsChanged() runs only on success.
        roomManagePresenter.view.onFinish();
        super.onSuccess(data);
        if (data.isSuccess()) {
            roomManagePresenter.view.onRoomsChanged();
        }
    }

    @Override
    public final void onSuccess(BaseResponse data) {
        data((RoomUpdateResponse) data);
    }

    @Override
    public final void onError(Throwable e) {
        // A thrown error also calls onFinish, but never onRoomsChanged.
        roomManagePresenter.view.onFinish();
        super.onError(e);
    }

    /**
     * onNext and onSuccess share data(), whose super.onSuccess call reaches the base version
     * instead of re-entering this override.
     */
    @Override
    public final void onNext(Object object) {
        data((RoomUpdateResponse) object);
    }
}
