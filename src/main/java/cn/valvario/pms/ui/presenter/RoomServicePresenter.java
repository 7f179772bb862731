/*
 * Holds a RoomServiceListView in a public field that RoomServicesSubscriber reads to show loaded
 * room services.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.RoomServiceListView;

public final class RoomServicePresenter extends BasePresenter {

    public RoomServiceListView view;

    public RoomServicePresenter(RoomServiceListView view) {
        this.view = view;
    }

}
