package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.bill.Bill;

import java.util.List;

/**
 * Bill list; getPageSize and getTotalCount supply the paging values for the detail list request.
 */
public interface BillListView extends BaseView, Refreshable {

    int onLook();

    /**
     * 显示账单概要列表
     *
     * @param bills
     */
    void showBills(List<Bill> bills);

    /**
     * 获取消费明细的PageSize
     * @return
     */
    int getPageSize();

    /**
     * 获取消费明细列表的请求total
     * @return
     */
    int getTotalCount();
}
