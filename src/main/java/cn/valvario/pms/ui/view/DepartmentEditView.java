package cn.valvario.pms.ui.view;

/**
 * 部门编辑
 */
public interface DepartmentEditView extends DepartmentListView {

    /**
     * 保存部门成功
     */
    void saveDepartments();
}
