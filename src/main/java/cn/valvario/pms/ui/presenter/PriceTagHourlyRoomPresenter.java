/*
 * Holds a RoomSummaryView in a public field; it adds no behaviour of its own.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.RoomSummaryView;

public final class PriceTagHourlyRoomPresenter extends BasePresenter {
    public RoomSummaryView view;

    public PriceTagHourlyRoomPresenter(RoomSummaryView view) {
        this.view = view;
    }
}
