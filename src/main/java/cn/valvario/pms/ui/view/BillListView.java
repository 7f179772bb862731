package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.bill.Bill;

import java.util.List;

/**
 * Expense list of an enterprise, one pay method, page by page.
 */
public interface BillListView extends BaseView, Refreshable {

    int getPage();

    /**
     * 显示账单概要列表
     *
     * @param bills
     */
    void showBills(List<Bill> bills);

    /**
     * The enterprise whose expenses are listed.
     */
    int getEnterpriseId();

    /**
     * The pay method of the listed expenses (4 or 5).
     */
    int getPayMethodId();
}
