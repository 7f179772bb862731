package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.recharge.Recharge;

import java.util.List;

/**
 * Recharge list of an enterprise, page by page.
 */
public interface RechargeListView extends BaseView, Refreshable {

    int getPageNumber();

    /**
     * 显示会员充值列表
     * @param recharges
     */
    void showRecharges(List<Recharge> recharges);
    /**
     * The type of the listed recharges.
     */
    int getHistoryType();

    /**
     * The enterprise whose recharges are listed.
     */
    int getEnterpriseId();
}
