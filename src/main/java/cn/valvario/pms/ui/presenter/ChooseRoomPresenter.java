package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.ChooseRoomView;

/**
 * Holds the room type view that ChooseRoomTypesObserver fills with the grouped rooms.
 */
public final class ChooseRoomPresenter extends BasePresenter {
    public ChooseRoomView view;

    public ChooseRoomPresenter(ChooseRoomView view) {
        this.view = view;
    }
}
