package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.permission.Permission;

import java.util.List;

/**
 * Unlike the other views, extends neither BaseView nor Indexed; it only keeps the permissions of a
 * hotel.
 */
public interface PermissionListView {

    /**
     * Keeps the user's permissions in the hotel with this id.
     */
    void cacheHotelPermissions(int position, List<Permission> permissions);

}
