package cn.valvario.pms.ui.view;

/**
 * Extends Indexed, so implementers must report the item's position in its list.
 */
public interface OrderDetailView extends Indexed, BaseView {

    void onServiceAdded();

    int getServiceGroupId();

    String getServiceName();

    double getAmount();

    String getDescription();

    String getPictureUrl();

}
