package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.ProgressView;

/**
 * Holds the progress view that RoomServicePresenter2$1 updates after deleting a service.
 */
public final class RoomServicePresenter2 extends BasePresenter {
    public ProgressView view;

    public RoomServicePresenter2(ProgressView progressview) {
        view = progressview;
    }
}
