package cn.valvario.pms.web.request.employee;

import com.google.gson.a.c_2;

/**
 * 修改员工信息请求参数
 */
public class EmployeeUpdateRequest {

    /**
     * userHotelId is the only primitive and reads 0 when unset; every other field stays null until
     * set.
     */
    @c_2(a = "user_hotel_id")
    private int userHotelId;
    @c_2(a = "remarkName")
    private String remarkName;
    @c_2(a = "email")
    private String email;
    @c_2(a = "mobilePhone")
    private String mobilePhone;
    @c_2(a = "position")
    private String position;
    @c_2(a = "weixin")
    private String weixin;
    @c_2(a = "qq")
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
     * Prints every field verbatim, including email, mobilePhone, weixin and qq. A null String
     * shows as 'null' in quotes, e.g. email='null', which looks the same as the stored text
     * "null". userHotelId is printed without quotes.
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
