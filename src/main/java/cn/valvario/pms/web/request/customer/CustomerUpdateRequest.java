/*
 * Carries the fields of a customer update as Gson binds them from JSON, with each @SerializedName
 * key spelled the same as its Java field. Because of the annotations, a field can be renamed in
 * Java without changing its JSON key. The getters and setters only read and write the fields; the
 * class holds no logic and validates nothing.
 */
package cn.valvario.pms.web.request.customer;

import com.google.gson.annotations.SerializedName;

/**
 * customerId is the only primitive field, so a payload without it deserializes to 0. Every other
 * field stays null when its key is absent, so callers can tell an omitted gender, idType or
 * isBlack from a sent value only because those are Integer.
 */
public class CustomerUpdateRequest {

    /**
     * 顾客Id
     */
    @SerializedName("customerId")
    private int customerId;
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
     * 电话
     */
    @SerializedName("telePhone")
    private String telePhone;
    /**
     * 顾客地址
     */
    @SerializedName("address")
    private String address;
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
     * 证件类型
     */
    @SerializedName("idType")
    private Integer idType;
    /**
     * 顾客微信
     */
    @SerializedName("weixin")
    private String weixin;
    /**
     * 顾客qq
     */
    @SerializedName("qq")
    private String qq;
    /**
     * 黑名单
     */
    @SerializedName("isBlack")
    private Integer isBlack;

    /**
     * 黑名单原因
     */
    @SerializedName("reason")
    private String reason;
    /**
     * 备注
     */
    @SerializedName("remark")
    private String remark;

    public String getAddress() {
        return address;
    }

    /**
     * birthday is kept as raw text; no date format is checked or parsed here.
     */
    public String getBirthday() {
        return birthday;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public Integer getGender() {
        return gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public Integer getIdType() {
        return idType;
    }

    /**
     * Returns null, not 0, when the request left isBlack out, so unboxing the result into an int
     * throws NullPointerException.
     */
    public Integer getIsBlack() {
        return isBlack;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getQq() {
        return qq;
    }

    /**
     * reason is independent of isBlack; nothing here requires one when the other is set.
     */
    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * After deserialization, a sent 0 cannot be told apart from a missing customerId.
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public void setIsBlack(Integer isBlack) {
        this.isBlack = isBlack;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
