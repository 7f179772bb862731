package cn.valvario.pms.ui.view;

/**
 * Min and max prices are boxed Integers, so check for null; the rate is a primitive double.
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
