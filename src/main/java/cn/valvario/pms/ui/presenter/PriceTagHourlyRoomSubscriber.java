/*
 * Passes an edit-price-tag response to the base handling, then tells the presenter's view the tag
 * was saved, but only when the response reports success.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.roompricetag.EditPriceTagHourlyRoomResponse;

public final class PriceTagHourlyRoomSubscriber extends ResponseSubscriber<EditPriceTagHourlyRoomResponse> {
    final PriceTagHourlyRoomPresenter presenter;

    public PriceTagHourlyRoomSubscriber(PriceTagHourlyRoomPresenter presenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EditPriceTagHourlyRoomResponse response) {
        super.onSuccess(response);
        if (response.isSuccess()) {
            presenter.view.onPriceTagSaved();
        }
    }

    /**
     * Errors get only the base handling, and the view is never told to finish here, on success or
     * on error.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
