package cn.valvario.pms.ui.view;

/**
 * Has the same title, amount, description and picture getters as OrderDetailView, plus the
 * disabled flag, the service id and the update callback.
 */
public interface GoodsView extends Indexed, BaseView {

    /**
     * 获取名称
     *
     * @return
     */
    String getServiceName();

    /**
     * 获取金额
     *
     * @return
     */
    double getAmount();

    /**
     * The description typed in.
     */
    String getDescription();

    /**
     * The URL of the service's picture.
     */
    String getPictureUrl();

    /**
     * 1 when the service is switched off, else 0.
     */
    int getDisabledFlag();

    /**
     * Called once the service is updated.
     */
    void onServiceUpdated();

    /**
     * The id of the service edited.
     */
    int getServiceId();
}
