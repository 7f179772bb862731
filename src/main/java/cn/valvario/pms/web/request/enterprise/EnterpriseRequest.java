/*
 * Carries an enterprise client record from JSON: contact data, billing details, an agreement
 * period, and a list of per-room-type prices held in the nested Price class. Gson fills the fields
 * through their @SerializedName keys. The accessors only read and write the fields, with no checks
 * on dates, amounts or the price list.
 */
package cn.valvario.pms.web.request.enterprise;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnterpriseRequest {


    /**
     * Integer rather than int, so a request without enterPriseId leaves null, which callers can
     * test for instead of getting 0.
     */
    @SerializedName("enterPriseId")
    private Integer enterPriseId;
    /**
     * 客源类型
     */
    @SerializedName("type")
    private int type;
    @SerializedName("name")
    private String name;
    @SerializedName("contact")
    private String contact;
    /**
     * 电话
     */
    @SerializedName("telePhone")
    private String telePhone;
    /**
     * 地址
     */
    @SerializedName("address")
    private String address;
    /**
     * 手机
     */
    @SerializedName("mobilePhone")
    private String mobilePhone;
    /**
     * 邮箱
     */
    @SerializedName("email")
    private String email;
    /**
     * 是否禁用
     */
    @SerializedName("disabled")
    private Boolean disabled;
    /**
     * 是否含早餐
     */
    @SerializedName("isBreakfast")
    private boolean isBreakfast;
    /**
     * 银行账号
     */
    @SerializedName("bankNo")
    private String bankNo;
    /**
     * 银行账号信息
     */
    @SerializedName("bank")
    private String bank;
    /**
     * 单位传真
     */
    @SerializedName("faxNo")
    private String faxNo;
    /**
     * 挂账额度
     */
    @SerializedName("hangAmount")
    private Double hangAmount;


    /**
     * 单位价格列表
     */
    @SerializedName("prices")
    private List<Price> prices;
    /**
     * 协议有效开始时间
     */
    @SerializedName("sDate")
    private String sDate;
    /**
     * 协议有效结束时间
     */
    @SerializedName("eDate")
    private String eDate;

    public String getAddress() {
        return address;
    }

    public String getBank() {
        return bank;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getContact() {
        return contact;
    }

    /**
     * disabled is a Boolean, so it has three states: true, false, or null when the key was not
     * sent. Unboxing a null result throws NullPointerException.
     */
    public Boolean getDisabled() {
        return disabled;
    }

    public String getEmail() {
        return email;
    }

    public Integer getEnterPriseId() {
        return enterPriseId;
    }

    public String getFaxNo() {
        return faxNo;
    }

    /**
     * Returns null when hangAmount was omitted, not 0.0, because the field is a Double.
     */
    public Double getHangAmount() {
        return hangAmount;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the list Gson built from prices, or null when the key was absent; an empty JSON
     * array gives an empty list instead.
     */
    public List<Price> getPrices() {
        return prices;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public int getType() {
        return type;
    }

    /**
     * The date fields are plain text with no format or ordering check. Their accessors keep a
     * lowercase letter after get or set (geteDate, getsDate), so callers must match that spelling.
     */
    public String geteDate() {
        return eDate;
    }

    /**
     * Unlike disabled, isBreakfast is a primitive boolean, so an omitted key reads as false.
     * isBreakfast and setBreakfast expose it as the bean property breakfast, while the JSON key
     * stays isBreakfast.
     */
    public boolean isBreakfast() {
        return isBreakfast;
    }

    public String getsDate() {
        return sDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBreakfast(boolean breakfast) {
        isBreakfast = breakfast;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnterPriseId(Integer enterPriseId) {
        this.enterPriseId = enterPriseId;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public void setHangAmount(Double hangAmount) {
        this.hangAmount = hangAmount;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    /**
     * Static, so Gson can create each list element without an enclosing EnterpriseRequest
     * instance; each Price holds a room type id with its discount and deposit.
     */
    public static class Price {
        /**
         * All three Price fields are primitive, so an element missing a key reads as 0 or 0.0,
         * which cannot be told apart from a sent zero.
         */
        @SerializedName("roomTypeId")
        private int roomTypeId;


        /**
         * 折扣
         */
        @SerializedName("discount")
        private double discount;
        /**
         * 定金
         */
        @SerializedName("deposit")
        private double deposit;

        public double getDeposit() {
            return deposit;
        }

        public double getDiscount() {
            return discount;
        }

        public int getRoomTypeId() {
            return roomTypeId;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setRoomTypeId(int roomTypeId) {
            this.roomTypeId = roomTypeId;
        }
    }
}
