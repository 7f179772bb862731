package cn.valvario.pms.ui.view;

/**
 * View that can reload itself and report how many items it holds.
 */
public interface RefreshView extends BaseView {

    void reloadOrder();

    int getOrderIdToCancel();
}
