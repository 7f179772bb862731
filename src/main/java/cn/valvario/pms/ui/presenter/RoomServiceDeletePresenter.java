package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.ProgressView;

/**
 * Holds the progress view that DelServiceSubscriber updates after deleting a service.
 */
public final class RoomServiceDeletePresenter extends BasePresenter {
    public ProgressView view;

    public RoomServiceDeletePresenter(ProgressView progressview) {
        view = progressview;
    }
}
