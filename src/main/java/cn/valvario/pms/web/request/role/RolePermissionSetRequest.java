/*
 * Request body that pairs one role with a list of privilege ids for Gson binding. The role key is
 * snake_case role_id, while the list key is camelCase privilegeIds.
 */
package cn.valvario.pms.web.request.role;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RolePermissionSetRequest {

    /**
     * Stays null if the key is absent; the getter returns this same list object.
     */
    @SerializedName("privilegeIds")
    private List<Integer> privilegeIds;

    @SerializedName("role_id")
    private int roleId;


    /**
     * 权限ids
     */
    public List<Integer> getPrivilegeIds()
    {
        return privilegeIds;
    }

    /**
     *  角色ID
     */
    public int getRoleId() {
        return roleId;
    }

    public void setPrivilegeIds(List<Integer> privilegeIds) {
        this.privilegeIds = privilegeIds;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
