package cn.valvario.pms.ui.view;

public interface DismissView extends Indexed, BaseView {

    /**
     * Called once rooms were created, updated or deleted.
     */
    void onRoomsChanged();
}
