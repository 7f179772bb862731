/*
 * Carries a list of PermissionGroup entries read from the JSON key "data".
 */
package cn.valvario.pms.web.response.role;

import cn.valvario.pms.entity.permission.PermissionGroup;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RolePermissionResponse extends BaseResponse {
    /**
     * The annotation, not the field name, fixes the JSON key, so the field can be renamed without
     * affecting parsing.
     */
    @SerializedName("data")
    private List<PermissionGroup> permissions;

    public List<PermissionGroup> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionGroup> permissions) {
        this.permissions = permissions;
    }
}
