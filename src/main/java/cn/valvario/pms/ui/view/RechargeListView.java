package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.recharge.Recharge;

import java.util.List;

/**
 * Recharge list; getPageSize and getTotalCount supply the paging values for the list request.
 */
public interface RechargeListView extends BaseView, Refreshable {

    int onLook();

    /**
     * 显示会员充值列表
     * @param recharges
     */
    void showRecharges(List<Recharge> recharges);
    /**
     * 获取充值列表的PageSize
     * @return
     */
    int getPageSize();

    /**
     * 获取充值列表的条数
     * @return
     */
    int getTotalCount();
}
