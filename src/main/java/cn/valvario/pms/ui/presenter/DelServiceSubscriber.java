/*
 * Handles the response to a room service delete request for RoomServiceDeletePresenter's view.
 * onNext and onSuccess both cast their argument to DelServiceResponse and pass it to one handler,
 * so either delivery path behaves the same. onError calls the view's onFinish before the base
 * error handling, as the handler does for responses.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roomservice.DelServiceResponse;

public final class DelServiceSubscriber extends ResponseSubscriber {
    final RoomServiceDeletePresenter roomServicePresenter2;

    public DelServiceSubscriber(RoomServiceDeletePresenter roomservicepresenter2, BasePresenter basepresenter, BaseView baseview) {
        super(basepresenter, baseview);
        roomServicePresenter2 = roomservicepresenter2;
    }

    /**
     * onFinish runs before the base handling on every response. reloadRoomServices follows only when the
     * delete succeeded.
     */
    private void handleDeleteService(DelServiceResponse delserviceresponse) {
        roomServicePresenter2.view.onFinish();
        super.onSuccess(delserviceresponse);
        if (delserviceresponse.isSuccess())
        {
            roomServicePresenter2.view.reloadRoomServices();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        roomServicePresenter2.view.onFinish();
        super.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        // A value of any other type fails here with ClassCastException before the view is touched.
        handleDeleteService((DelServiceResponse)obj);
    }

    @Override
    public final void onSuccess(BaseResponse baseresponse) {
        handleDeleteService((DelServiceResponse)baseresponse);
    }
}
