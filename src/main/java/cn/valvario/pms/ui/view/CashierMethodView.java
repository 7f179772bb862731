/*
 * Shows the pay methods offered at check-out; it declares no hotel id.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.cashier.CashierMethod;

import java.util.List;

public interface CashierMethodView extends BaseView {
    /**
     * 显示结账的付款方式列表
     * @param methods
     */
    void showCashierMethods(List<CashierMethod> methods);
}
