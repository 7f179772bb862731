package cn.valvario.pms.ui.view;

/**
 * Inherits showRoles, Indexed and Refreshable from RoleView.
 */
public interface RoleEditView extends RoleView {

    /**
     * 清理角色，关闭界面
     */
    void clearRoles();

}
