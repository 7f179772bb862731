/*
 * Collects the profile fields for adding a member, bound from JSON keys that @SerializedName sets
 * equal to the field names. Every field is a String or a boxed Integer, so any key left out of the
 * body stays null. The class does no validation, even for name, and each field is reached only
 * through its getter and setter pair.
 */
package cn.valvario.pms.web.request.member;

import com.google.gson.annotations.SerializedName;

/**
 * description 会员增加
 */
public class MemberAddRequest {
    @SerializedName(value = "address")
    private String address;//String	否	地址
    /**
     * birthday is a free-form string; no date parsing happens here, so its format is set by
     * whatever code reads it.
     */
    @SerializedName(value = "birthday")
    private String birthday;//String	否	生日
    @SerializedName(value = "email")
    private String email;//String	否	邮箱
    /**
     * Because gender is an Integer, a missing key gives null, which stays distinct from an
     * explicit 0; for example {"gender":0} yields 0 while {} yields null.
     */
    @SerializedName(value = "gender")
    private Integer gender;//Int	否	性别(0:未知；	1:男；2:女)
    @SerializedName(value = "idCard")
    private String idCard;//String	否	证件号
    /**
     * idType holds a numeric code only; the set of valid codes is not defined in this class.
     */
    @SerializedName(value = "idType")
    private Integer idType;//Int	否	证件类型
    /**
     * isBlack and reason are independent fields: setting isBlack to 1 does not force a reason, and
     * a reason may arrive with isBlack null or 0.
     */
    @SerializedName(value = "isBlack")
    private Integer isBlack;//Int	否	是否是黑名单(0:不是，1:是)
    @SerializedName(value = "mobilePhone")
    private String mobilePhone;//String	否	手机
    @SerializedName(value = "name")
    private String name;//String	是	姓名
    @SerializedName(value = "qq")
    private String qq;//String	否	QQ
    /**
     * rankId is optional here and, unlike in MemberUpdateRequest, travels with the profile fields.
     */
    @SerializedName(value = "rankId")
    private Integer rankId;//Int	否	会员等级
    @SerializedName(value = "reason")
    private String reason;//String	否	加入黑名单原因
    @SerializedName(value = "remark")
    private String remark;//String	否	备注
    @SerializedName(value = "telePhone")
    private String telePhone;//String	否	固话
    @SerializedName(value = "weixin")
    private String weixin;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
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

    public Integer getRankId() {
        return rankId;
    }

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

    public void setRankId(Integer rankId) {
        this.rankId = rankId;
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
