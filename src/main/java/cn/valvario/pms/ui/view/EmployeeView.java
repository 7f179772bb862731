/*
 * An employee detail screen within one hotel; EmployeeEditView adds a save callback.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.employee.Employee;

public interface EmployeeView extends Indexed, BaseView {

    Integer getUserHotelId();

    /**
     * 显示员工详情
     */
    void showEmployee(Employee employee);
}
