package cn.valvario.pms.ui.view;

/**
 * Inherits showRoles, Indexed and Refreshable from RoleView.
 */
public interface RoleEditView extends RoleView {

    /**
     * Reloads the roles.
     */
    void reloadRoles();

}
