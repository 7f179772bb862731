/*
 * Holds the ResetView given at construction and adds no methods to BasePresenter.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.ResetView;

public final class HotelRenamePresenter extends BasePresenter {
    public ResetView view;

    public HotelRenamePresenter(ResetView view) {
        this.view = view;
    }
}
