package cn.valvario.pms.ui.view;

/**
 * 部门编辑
 */
public interface DepartmentEditView extends DepartmentListView {

    /**
     * Called once a department is added, renamed or deleted.
     */
    void onDepartmentsChanged();
}
