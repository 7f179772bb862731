/*
 * Delivers the full set of permissions under "data".
 */
package cn.valvario.pms.web.response.permission;

import cn.valvario.pms.entity.permission.Permission;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 全部权限
 */
public class PermissionResponse extends BaseResponse {

    /**
     * The permissions field is bound to "data"; it is null when the key is absent.
     */
    @SerializedName("data")
    private List<Permission> permissions;

    public List<Permission> getPermissions() {
        return permissions;
    }
}
