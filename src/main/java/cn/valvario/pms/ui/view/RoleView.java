/*
 * A role list for one hotel; RoleEditView adds a reload callback to it.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.privileges.Role;

import java.util.List;

public interface RoleView extends Indexed, BaseView, Refreshable {

    /**
     * 显示角色列表
     *
     * @param roles
     */
    void showRoles(List<Role> roles);


}
