package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.recharge.Recharge;

import java.util.List;

/**
 * Consumption record list; getRecordPageSize supplies the page size for each record request.
 */
public interface RechargeRecordView extends BaseView, Refreshable {

    /**
     * 查看消费记录明细
     *
     * @return
     */
    int onLook();

    /**
     * 显示消费记录列表
     *
     * @param recharges
     */
    void showRechargeRecords(List<Recharge> recharges);

    /**
     * 获取消费记录的PageSize
     *
     * @return
     */
    int getRecordPageSize();
}
