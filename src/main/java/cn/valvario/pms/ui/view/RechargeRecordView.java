package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.recharge.Recharge;

import java.util.List;

/**
 * Recharge list of a member, page by page.
 */
public interface RechargeRecordView extends BaseView, Refreshable {

    /**
     * The page of recharges, from 1.
     */
    int getPageNumber();

    /**
     * 显示消费记录列表
     *
     * @param recharges
     */
    void showRechargeRecords(List<Recharge> recharges);

    /**
     * The member whose recharges are listed.
     */
    int getMemberId();
}
