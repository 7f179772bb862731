/*
 * Handles the reply to a check-in for CheckInPresenter's view. onNext and onSuccess both cast to
 * CheckInResponse and share one handler; onError has its own path. Each outcome calls the view's
 * onFinish before ResponseSubscriber's handling. A success with data opens the check-in by order
 * id and order number; a failure shows the reply's message.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.order.CheckInResponse;

public final class CheckInSubscriber extends ResponseSubscriber {
    final CheckInPresenter checkInPresenter;

    public CheckInSubscriber(CheckInPresenter checkInPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.checkInPresenter = checkInPresenter;
    }

    private void handleCheckInResponse(CheckInResponse checkInResponse) {
        checkInPresenter.view.onFinish();
        super.onSuccess(checkInResponse);
        if (checkInResponse.isSuccess()) {
            // A success with null data neither opens the check-in nor shows a message.
            if (checkInResponse.getData() != null) {
                // Takes getOrder_id from the data, where BookReservationSubscriber reads getId.
                checkInPresenter.view.showCheckIn(checkInResponse.getData().getOrder_id(), checkInResponse.getData().getOrderSn());
            }
        } else {
            checkInPresenter.view.showMessage(checkInResponse.getMsg());
        }
    }

    @Override
    public final void onSuccess(BaseResponse baseResponse) {
        handleCheckInResponse((CheckInResponse) baseResponse);
    }

    @Override
    public final void onError(Throwable th) {
        checkInPresenter.view.onFinish();
        super.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        handleCheckInResponse((CheckInResponse) obj);
    }
}
