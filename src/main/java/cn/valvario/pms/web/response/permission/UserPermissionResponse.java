/*
 * Delivers the current user's permissions at a hotel under "data".
 */
package cn.valvario.pms.web.response.permission;

import cn.valvario.pms.entity.permission.Permission;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 当前用户在酒店的权限
 */
public class UserPermissionResponse extends BaseResponse {

    /**
     * Null when the key is missing, so check before iterating.
     */
    @SerializedName("data")
    private List<Permission> permissions;

    public List<Permission> getPermissions() {
        return permissions;
    }
}
