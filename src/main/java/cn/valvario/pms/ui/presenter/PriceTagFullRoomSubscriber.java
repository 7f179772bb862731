/*
 * Handles the response to saving a full-room price tag: the base class shows a rejected response's
 * message, and success is reported through onPriceTagSaved on the presenter's public view. The
 * base presenter and view are passed in separately from that presenter.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.roompricetag.EditPriceTagFullRoomResponse;

public final class PriceTagFullRoomSubscriber extends ResponseSubscriber<EditPriceTagFullRoomResponse> {
    final PriceTagFullRoomPresenter presenter;

    public PriceTagFullRoomSubscriber(PriceTagFullRoomPresenter presenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EditPriceTagFullRoomResponse response) {
        super.onSuccess(response);
        if (response.isSuccess()) {
            presenter.view.onPriceTagSaved();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
