/*
 * Builds the body for adding a customer, with each field bound to an identically named JSON key by
 * its SerializedName annotation. The caller fills only the fields it knows, and the rest stay
 * null. No setter checks format or length, so any rules on phone, email, birthday or ID number
 * must be enforced elsewhere.
 */
package cn.valvario.pms.web.request.customer;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for adding a customer. Unset fields stay null.
 */
public class CustomerAddRequest {

    /**
     * 顾客姓名
     */
    @SerializedName("name")
    private String name;
    /**
     * 手机
     */
    @SerializedName("mobilePhone")
    private String mobilePhone;
    /**
     * email
     */
    @SerializedName("email")
    private String email;
    /**
     * 性别
     */
    @SerializedName("gender")
    private Integer gender;
    /**
     * 出生日期
     */
    @SerializedName("birthday")
    private String birthday;
    /**
     * 顾客身份证号
     */
    @SerializedName("idCard")
    private String idCard;

    /**
     * The birthday is a plain String, so no date parsing or format check happens here.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Takes a boxed Integer, so null is accepted and means the gender was not given, unlike the 0
     * a primitive would default to.
     */
    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }
}
