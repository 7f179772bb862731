/*
 * Targets one role by id and gives its new name; both are fixed at construction.
 */
package cn.valvario.pms.web.request.role;

import com.google.gson.annotations.SerializedName;

/**
 * 更改角色信息请求参数
 */
public class RoleUpdateRequest {
    /**
     * Sent under the key "role_id"; as a primitive int it is never null.
     */
    @SerializedName("role_id")
    private int roleId;
    /**
     * 角色名称
     */
    @SerializedName("name")
    private String name;

    public RoleUpdateRequest(int roleId, String name) {
        this.roleId = roleId;
        this.name = name;
    }
}
