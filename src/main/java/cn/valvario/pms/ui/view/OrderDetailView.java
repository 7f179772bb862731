package cn.valvario.pms.ui.view;

/**
 * Extends Indexed, so implementers must report the item's position in its list.
 */
public interface OrderDetailView extends Indexed, BaseView {

    void refresh();

    int getStatus();

    String getServiceName();

    double getAmount();

    String getCode();

    String getRemark();

}
