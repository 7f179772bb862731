package cn.valvario.pms.ui.view;

/**
 * Recharge form; the member and enterprise ids are boxed Integers, null when not recharged.
 */
public interface PriceView extends BaseView {

    /**
     * The recharge type sent with the recharge.
     */
    int getRechargeType();

    /**
     * The member recharged, if any.
     */
    Integer getMemberId();

    /**
     * The enterprise recharged, if any.
     */
    Integer getEnterpriseId();

    double getRechargeAmount();

    String getRemark();

    /**
     * Called once the recharge succeeded.
     */
    void onRechargeSuccess();

}
