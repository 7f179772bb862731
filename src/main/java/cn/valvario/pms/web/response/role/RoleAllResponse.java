/*
 * Delivers every role under the "data" key.
 */
package cn.valvario.pms.web.response.role;

import cn.valvario.pms.entity.privileges.Role;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取所有角色
 */
public class RoleAllResponse extends BaseResponse {

    /**
     * The roles field is bound to "data"; it is null when the key is absent.
     */
    @SerializedName("data")
    private List<Role> roles;

    public List<Role> getRoles() {
        return roles;
    }
}
