/*
 * A department list for one hotel; DepartmentEditView extends it with a change callback.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.choose.Department;

import java.util.List;

public interface DepartmentListView extends Indexed, BaseView, Refreshable {

    /**
     * 刷新列表
     *
     * @param departments
     */
    void showDepartments(List<Department> departments);
}
