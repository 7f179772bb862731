package cn.valvario.pms.ui.view;

/**
 * Inherits getUserHotelId and showEmployee from EmployeeView and adds a save-success callback.
 */
public interface EmployeeEditView extends EmployeeView {

    /**
     * 保存员工成功
     */
    void onEmployeeSaved();
}
