package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.permission.Permission;

import java.util.List;

/**
 * Unlike the other views, extends neither BaseView nor Indexed; it only shows permissions for a
 * position.
 */
public interface PermissionListView {

    /**
     * 展示对应位置的权限
     * @param position
     * @param permissions
     */
    void showPermissionsFor(int position, List<Permission> permissions);

}
