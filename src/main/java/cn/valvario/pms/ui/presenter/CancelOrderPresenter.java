/*
 * Holds the RefreshView that CancelOrderSubscriber and CancelReservationSubscriber call back; it
 * sends no request itself.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.RefreshView;

public final class CancelOrderPresenter extends BasePresenter {
    public RefreshView view;

    public CancelOrderPresenter(RefreshView refreshView)
    {
        this.view = refreshView;
    }
}
