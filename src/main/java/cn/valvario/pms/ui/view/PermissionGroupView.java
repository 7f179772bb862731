package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.permission.PermissionGroup;

import java.util.List;

/**
 * Indexed permission group list; refreshGroups is declared alongside the Refreshable contract.
 */
public interface PermissionGroupView extends Indexed, BaseView, Refreshable {

    /**
     * The role whose permissions are edited.
     */
    int getRoleId();

    /**
     * 显示权限组列表
     *
     * @param groups
     */
    void showPermissionGroups(List<PermissionGroup> groups);

    /**
     * 刷新权限组
     */
    void refreshGroups();


}
