package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.RoomTypeView2;

/**
 * Holds the room type view that ChooseRoomPresenter$1 fills with the grouped rooms.
 */
public final class ChooseRoomPresenter extends BasePresenter {
    public RoomTypeView2 view;

    public ChooseRoomPresenter(RoomTypeView2 view) {
        this.view = view;
    }
}
