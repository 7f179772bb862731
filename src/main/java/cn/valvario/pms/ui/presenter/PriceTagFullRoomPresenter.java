/*
 * Holds a RoomStatusView in a public field that PriceTagFullRoomSubscriber reads to report a save.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.RoomStatusView;

public final class PriceTagFullRoomPresenter extends BasePresenter {
    public RoomStatusView view;

    public PriceTagFullRoomPresenter(RoomStatusView view) {
        this.view = view;
    }
}
