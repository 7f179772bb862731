package cn.valvario.pms.ui.view;

/**
 * An order screen that can cancel its order and reload it.
 */
public interface RefreshView extends BaseView {

    void reloadOrder();

    int getOrderIdToCancel();
}
