/*
 * Holds the name of a role to create, fixed when the object is built.
 */
package cn.valvario.pms.web.request.role;

import com.google.gson.annotations.SerializedName;

/**
 * 角色创建请求参数
 */
public class RoleCreateRequest {
    /**
     * 角色名称
     */
    @SerializedName("name")
    private String name;

    public RoleCreateRequest(String name) {
        this.name = name;
    }
}
