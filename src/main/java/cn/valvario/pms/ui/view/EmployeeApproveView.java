package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.employee.EmployeeApprove;

import java.util.List;

public interface EmployeeApproveView extends Indexed, BaseView, Refreshable {

    /**
     * 显示审批列表
     *
     * @param approveList
     */
    void showApproves(List<EmployeeApprove> approveList);

    /**
     * Called once an application is agreed to or refused.
     */
    void onApproveHandled();

}
