/*
 * Binds user_hotel_id and role_id from JSON into two int fields; a missing key gives 0, and
 * nothing here checks that either id exists.
 */
package cn.valvario.pms.web.request.employee;

import com.google.gson.annotations.SerializedName;

/**
 * 修改员工权限请求参数实体
 */
public class RoleAssignRequest {

    @SerializedName("user_hotel_id")
    private int UserHotelId;

    @SerializedName("role_id")
    private int roleId;

    public int getRoleId() {
        return roleId;
    }

    public int getUserHotelId() {
        return UserHotelId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setUserHotelId(int userHotelId) {
        UserHotelId = userHotelId;
    }
}
