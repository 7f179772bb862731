package cn.valvario.pms.ui.view;

/**
 * The add-service form; extends Indexed, so implementers report the hotel id.
 */
public interface OrderDetailView extends Indexed, BaseView {

    void onServiceAdded();

    int getServiceGroupId();

    String getServiceName();

    double getAmount();

    String getDescription();

    String getPictureUrl();

}
