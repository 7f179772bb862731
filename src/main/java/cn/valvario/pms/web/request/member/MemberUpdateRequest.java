/*
 * Carries a member's profile changes, keyed by memberId and bound from JSON through
 * @SerializedName keys equal to the field names. Apart from memberId, every field is a String or a
 * boxed Integer, so a key left out reads as null. This class does not itself decide what a null
 * means for the stored member. There is no rankId, unlike MemberAddRequest.
 */
package cn.valvario.pms.web.request.member;

import com.google.gson.annotations.SerializedName;

/**
 * description 会员更新
 */
public class MemberUpdateRequest {
    @SerializedName(value = "address")
    private String address;//String	否	地址
    /**
     * birthday and the other strings are kept exactly as received, with no trimming or format
     * checks.
     */
    @SerializedName(value = "birthday")
    private String birthday;//String	否	生日
    @SerializedName(value = "email")
    private String email;//String	否	邮箱
    /**
     * With gender as an Integer, {"gender":0} gives 0 while a body without gender gives null, so
     * the two cases can be handled differently.
     */
    @SerializedName(value = "gender")
    private Integer gender;//Int	否	性别(0:未知；	1:男；2:女)
    @SerializedName(value = "idCard")
    private String idCard;//String	否	证件号
    @SerializedName(value = "idType")
    private Integer idType;//Int	否	证件类型
    /**
     * isBlack and reason are set independently; nothing here ties a reason to isBlack being 1.
     */
    @SerializedName(value = "isBlack")
    private Integer isBlack;//Int	否	是否是黑名单(0:不是，1:是)
    /**
     * memberId is a primitive int, so a body that omits it yields 0 rather than null; it is the
     * one field here that cannot come through as null.
     */
    @SerializedName(value = "memberId")
    private int memberId;//Int	是	会员ID
    @SerializedName(value = "mobilePhone")
    private String mobilePhone;//String	否	手机
    /**
     * name is optional here, whereas the add request's comment marks it as required; in both
     * classes it is a plain nullable String.
     */
    @SerializedName(value = "name")
    private String name;//String	否	姓名
    @SerializedName(value = "qq")
    private String qq;//String	否	QQ
    @SerializedName(value = "reason")
    private String reason;//String	否	加入黑名单原因
    @SerializedName(value = "remark")
    private String remark;//String	否	备注
    @SerializedName(value = "telePhone")
    private String telePhone;//String	否	固话
    @SerializedName(value = "weixin")
    private String weixin;//String	否	微信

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

    public int getMemberId() {
        return memberId;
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

    public void setMemberId(int memberId) {
        this.memberId = memberId;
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
