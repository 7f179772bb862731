/*
 * Binds user_hotel_id and disabled from JSON into two int fields; an absent key leaves 0, and no
 * range of values is enforced here.
 */
package cn.valvario.pms.web.request.employee;

import com.google.gson.annotations.SerializedName;

/**
 * 启用/禁用员工请求参数实体
 */
public class EmployeeForbiddenRequest {

    @SerializedName("user_hotel_id")
    private int UserHotelId;
    @SerializedName("disabled")
    private int disabled;

    public int getDisabled() {
        return disabled;
    }

    public int getUserHotelId() {
        return UserHotelId;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public void setUserHotelId(int userHotelId) {
        UserHotelId = userHotelId;
    }
}
