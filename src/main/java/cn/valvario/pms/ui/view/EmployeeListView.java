/*
 * An employee list for one hotel, with BaseView's loading and message callbacks.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.employee.Employee;

import java.util.List;

public interface EmployeeListView extends Indexed, BaseView, Refreshable {

    /**
     * 刷新列表
     *
     * @param employees
     */
    void showEmployees(List<Employee> employees);
}
