/*
 * Models a contract unit or channel partner of a hotel: contact and bank details, a contract date
 * range, credit amounts and balance, and a list of per-room-type prices, all bound to JSON keys
 * through @SerializedName. It is Parcelable, so a whole record, including its nested price list,
 * can be passed between Android components. The Parcel constructor must read fields in the same
 * order writeToParcel writes them, and that order differs from the declaration order. Nested
 * prices are written and rebuilt through EnterpriseRoomPrice's own writeToParcel and CREATOR.
 */
package cn.valvario.pms.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Description : 协议单位或渠道商实体
 */
public class Enterprise implements Parcelable {
    /**
     * createdAt : 2017-07-02 17:47
     * updatedAt : 2017-07-02 17:47
     * id : 7
     * sDate : 2017-08-16 00:00
     * eDate : 2017-08-15 00:00 1500537212000
     * isBreakfast : false
     * hangAmount : 1000
     * hangBalance : 1000
     * balance : 1000
     * type : 1
     * disabled : false
     * prices : [{"roomTypeId":11,"roomType":"标准间1111111111111","deposit":222,"discount":22}]
     */
    
    @SerializedName("id")
    private int id;
    @SerializedName("hotelId")
    private int hotelId;
    @SerializedName("name")
    private String              name;
    @SerializedName("contact")
    private String              contact;
    @SerializedName("telePhone")
    private String              telePhone;
    @SerializedName("mobilePhone")
    private String              mobilePhone;
    @SerializedName("faxNo")
    private String              faxNo;
    @SerializedName("email")
    private String              email;
    @SerializedName("address")
    private String              address;
    @SerializedName("contractNo")
    private String              contractNo;
    /**
     * Start and end of the contract as Dates; the Parcel form stores each as epoch milliseconds,
     * with -1 meaning null.
     */
    @SerializedName("sDate")
    private Date                sDate;
    @SerializedName("eDate")
    private Date                eDate;
    @SerializedName("isBreakfast")
    private boolean             isBreakfast;
    /**
     * hangAmount, hangBalance and balance are primitive doubles, so each reads as 0 when the JSON
     * omits it.
     */
    @SerializedName("hangAmount")
    private double              hangAmount;
    @SerializedName("hangBalance")
    private double              hangBalance;
    @SerializedName("balance")
    private double              balance;
    @SerializedName("bank")
    private String              bank;
    @SerializedName("bankNo")
    private String              bankNo;
    @SerializedName("type")
    private int                 type;
    @SerializedName("disabled")
    private boolean             disabled;
    /**
     * createdAt and updatedAt keep the raw strings from the JSON and are not turned into Dates the
     * way sDate and eDate are.
     */
    @SerializedName("createdAt")
    private String              createdAt;
    @SerializedName("updatedAt")
    private String              updatedAt;
    /**
     * Null when the JSON has no prices key, and the Parcel round trip keeps that null.
     */
    @SerializedName("prices")
    private List<EnterpriseRoomPrice> prices;
    
    public Enterprise() {
    }
    
    public String getAddress() {
        return address;
    }
    
    public double getBalance() {
        return balance;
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
    
    public String getContractNo() {
        return contractNo;
    }
    
    public String getCreatedAt() {
        return createdAt;
    }
    
    public String getEmail() {
        return email;
    }
    
    public String getFaxNo() {
        return faxNo;
    }
    
    public double getHangAmount() {
        return hangAmount;
    }
    
    public double getHangBalance() {
        return hangBalance;
    }
    
    public int getHotelId() {
        return hotelId;
    }
    
    public int getId() {
        return id;
    }
    
    public String getMobilePhone() {
        return mobilePhone;
    }
    
    public String getName() {
        return name;
    }
    
    public List<EnterpriseRoomPrice> getPrices() {
        return prices;
    }
    
    public String getTelePhone() {
        return telePhone;
    }
    
    public int getType() {
        return type;
    }
    
    public String getUpdatedAt() {
        return updatedAt;
    }
    
    /**
     * Accessor names follow the field names eDate and sDate directly, giving geteDate, getsDate,
     * seteDate and setsDate; callers must use these exact spellings.
     */
    public Date geteDate() {
        return eDate;
    }
    
    public Date getsDate() {
        return sDate;
    }
    
    public boolean isDisabled() {
        return disabled;
    }
    
    /**
     * Getter is named isIsBreakfast because the field itself is named isBreakfast.
     */
    public boolean isIsBreakfast() {
        return isBreakfast;
    }
    
    public void setAddress(String address) {
        this.address = address;
    }
    
    public void setBalance(double balance) {
        this.balance = balance;
    }
    
    public void setBank(String bank) {
        this.bank = bank;
    }
    
    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
    
    public void setContact(String contact) {
        this.contact = contact;
    }
    
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }
    
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
    
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }
    
    public void setHangAmount(double hangAmount) {
        this.hangAmount = hangAmount;
    }
    
    public void setHangBalance(double hangBalance) {
        this.hangBalance = hangBalance;
    }
    
    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setIsBreakfast(boolean isBreakfast) {
        this.isBreakfast = isBreakfast;
    }
    
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setPrices(List<EnterpriseRoomPrice> prices) {
        this.prices = prices;
    }
    
    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
    
    public void seteDate(Date eDate) {
        this.eDate = eDate;
    }
    
    public void setsDate(Date sDate) {
        this.sDate = sDate;
    }
    
    /**
     * Reads in the same order writeToParcel writes: the two timestamp strings first, then id and
     * hotelId, eight strings, two dates, the breakfast flag, three amounts, the two bank strings,
     * type, the disabled flag and finally the price list. Inserting a field anywhere shifts every
     * value after it.
     */
    protected Enterprise(Parcel in) {
        createdAt = in.readString();
        updatedAt = in.readString();
        id = in.readInt();
        hotelId = in.readInt();
        name = in.readString();
        contact = in.readString();
        telePhone = in.readString();
        mobilePhone = in.readString();
        faxNo = in.readString();
        email = in.readString();
        address = in.readString();
        contractNo = in.readString();
        long tmpSDate = in.readLong();
        // -1 is the marker writeToParcel uses for a null Date, so a stored -1 becomes null; any
        // other value, such as 1500537212000, becomes new Date(1500537212000).
        sDate = tmpSDate == -1 ? null : new Date(tmpSDate);
        long tmpEDate = in.readLong();
        eDate = tmpEDate == -1 ? null : new Date(tmpEDate);
        // Booleans travel as a single byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isBreakfast = in.readByte() != 0;
        hangAmount = in.readDouble();
        hangBalance = in.readDouble();
        balance = in.readDouble();
        bank = in.readString();
        bankNo = in.readString();
        type = in.readInt();
        disabled = in.readByte() != 0;
        // createTypedArrayList pairs with writeTypedList: it returns null if a null list was
        // written, and otherwise builds an ArrayList with EnterpriseRoomPrice.CREATOR.
        prices = in.createTypedArrayList(EnterpriseRoomPrice.CREATOR);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeInt(id);
        dest.writeInt(hotelId);
        dest.writeString(name);
        dest.writeString(contact);
        dest.writeString(telePhone);
        dest.writeString(mobilePhone);
        dest.writeString(faxNo);
        dest.writeString(email);
        dest.writeString(address);
        dest.writeString(contractNo);
        // Dates are written as epoch milliseconds, with -1 standing for null so that the reader
        // can restore the missing value.
        dest.writeLong(sDate != null ? sDate.getTime() : -1L);
        dest.writeLong(eDate != null ? eDate.getTime() : -1L);
        dest.writeByte(isBreakfast ? (byte) 1 : (byte) 0);
        dest.writeDouble(hangAmount);
        dest.writeDouble(hangBalance);
        dest.writeDouble(balance);
        dest.writeString(bank);
        dest.writeString(bankNo);
        dest.writeInt(type);
        dest.writeByte(disabled ? (byte) 1 : (byte) 0);
        // writeTypedList writes the list size first and then each price through its own
        // writeToParcel, so the reader knows how many entries to rebuild.
        dest.writeTypedList(prices);
    }
    
    /**
     * CREATOR is the field Android looks up to rebuild an Enterprise from a Parcel; newArray
     * supplies typed arrays for Parcel's array readers.
     */
    public static final Parcelable.Creator<Enterprise> CREATOR = new Parcelable.Creator<Enterprise>() {
        @Override
        public Enterprise createFromParcel(Parcel in) {
            return new Enterprise(in);
        }
        
        @Override
        public Enterprise[] newArray(int size) {
            return new Enterprise[size];
        }
    };
}
