/*
 * Shows a list of permissions, with BaseView's callbacks and the Refreshable hook.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.permission.Permission;

import java.util.List;

@Deprecated
public interface PermissionView extends BaseView, Refreshable {

    /**
     * 展示权限列表
     * @param actionList
     */
    void showPermissions(List<Permission> actionList);

}
