/*
 * Binds an employee's editable profile fields from JSON, keyed by user_hotel_id, and can render
 * all of them as text through toString. Only userHotelId is primitive, so it becomes 0 when
 * absent, while the text fields stay null.
 */
package cn.valvario.pms.web.request.employee;

import com.google.gson.annotations.SerializedName;

/**
 * 修改员工信息请求参数
 */
public class EmployeeUpdateRequest {

    /**
     * The JSON key is user_hotel_id rather than the camel-case field name; only the annotation
     * links the two.
     */
    @SerializedName("user_hotel_id")
    private int userHotelId;
    @SerializedName("remarkName")
    private String remarkName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("position")
    private String position;
    @SerializedName("weixin")
    private String weixin;
    @SerializedName("qq")
    private String qq;

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPosition() {
        return position;
    }

    public String getQq() {
        return qq;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public int getUserHotelId() {
        return userHotelId;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setUserHotelId(int userHotelId) {
        this.userHotelId = userHotelId;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    /**
     * Builds a fixed-order dump of all seven fields and quotes each string, so a null string
     * prints as 'null' inside quotes. For example, userHotelId=5 with remarkName "x" and no email
     * gives EmployeeUpdateRequest{userHotelId=5, remarkName='x', email='null', ...}.
     */
    @Override
    public String toString() {
        return "EmployeeUpdateRequest{" +
                "userHotelId=" + userHotelId +
                ", remarkName='" + remarkName + '\'' +
                ", email='" + email + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", position='" + position + '\'' +
                ", weixin='" + weixin + '\'' +
                ", qq='" + qq + '\'' +
                '}';
    }
}
