/*
 * Holds the DataClearView that the room type create, update and delete observers notify.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.DataClearView;

public final class RoomTypeEditPresenter extends BasePresenter {

    public DataClearView view;

    public RoomTypeEditPresenter(DataClearView view) {
        this.view = view;
    }


}
