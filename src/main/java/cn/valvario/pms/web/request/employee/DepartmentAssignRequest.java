/*
 * Pairs a user-hotel id with a department id, read from the JSON keys user_hotel_id and
 * department_id; both are int, so a missing key yields 0.
 */
package cn.valvario.pms.web.request.employee;

import com.google.gson.annotations.SerializedName;

/**
 * 修改员工部门请求参数实体
 */
public class DepartmentAssignRequest {
    @SerializedName("user_hotel_id")
    private int UserHotelId;
    @SerializedName("department_id")
    private int departmentId;

    public int getDepartmentId() {
        return departmentId;
    }

    public int getUserHotelId() {
        return UserHotelId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setUserHotelId(int userHotelId) {
        UserHotelId = userHotelId;
    }
}
