/*
 * Holds one hotel's profile as a mutable bean that can be passed between Android components as a
 * Parcel: identifiers, contact details, image URLs, foreign country and city ids, province, city
 * and area codes and names, and a hotel type. Callers build an instance with the no-argument
 * constructor and setters. writeToParcel flattens every field in a fixed order, and CREATOR
 * rebuilds a copy through the protected Parcel constructor, which reads the same fields in that
 * same order. Getters and setters only read or assign fields with no validation, so null strings
 * and zero ids pass through unchanged.
 */
package cn.valvario.pms.entity.hotel;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelDetail implements Parcelable {
    private int id;
    //酒店编号
    private String hotelNo;
    //    酒店名称
    private String name;
    //    联系人
    private String contact;
    //    手机号码
    private String mobilePhone;
    //    联系电话
    private String telephone;
    //    传真号码
    private String faxNo;
    //    酒店网址
    private String websiteUrl;
    //    酒店logo
    private String logoUrl;
    //    二维码图片
    private String qrCodeUrl;
    //    国际酒店
    private boolean isForeignCountry;
    //    国际酒店国家Id
    private int foreignCountryId;
    //    国外城市Id
    private int foreignCityId;
    /**
     * 酒店位置
     */
    //省份代码
    private String provinceCode;
    //城市代码
    private String cityCode;
    //区域代码
    private String areaCode;
    //    酒店地址
    private String address;
    //    酒店说明
    private String desc;
    //  酒店类型Id
    private int typeId;
    //  酒店类型
    private String type;

    /**
     * These names are stored alongside the province, city and area codes above, and nothing here
     * derives one from the other, so changing a code through its setter leaves the matching name
     * as it was.
     */
    private String areaName;
    private String cityName;
    private String provinceName;


    /**
     * Fields start at Java defaults: null strings, 0 for the ints and false for the foreign flag.
     */
    public HotelDetail() {
    }

    /**
     * A Parcel carries no field names, so this constructor must read in exactly the order
     * writeToParcel writes. Adding or moving a field means changing both methods together;
     * otherwise every later value lands in the wrong field, for example an int read where a string
     * was written.
     */
    protected HotelDetail(Parcel in) {
        id = in.readInt();
        hotelNo = in.readString();
        name = in.readString();
        contact = in.readString();
        mobilePhone = in.readString();
        telephone = in.readString();
        faxNo = in.readString();
        websiteUrl = in.readString();
        logoUrl = in.readString();
        qrCodeUrl = in.readString();
        // The boolean travels as one byte: writeToParcel sends 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isForeignCountry = in.readByte() != 0;
        foreignCountryId = in.readInt();
        foreignCityId = in.readInt();
        provinceCode = in.readString();
        cityCode = in.readString();
        areaCode = in.readString();
        address = in.readString();
        desc = in.readString();
        typeId = in.readInt();
        type = in.readString();
        areaName = in.readString();
        cityName = in.readString();
        provinceName = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContact() {
        return contact;
    }

    public String getDesc() {
        return desc;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public int getForeignCityId() {
        return foreignCityId;
    }

    public int getForeignCountryId() {
        return foreignCountryId;
    }

    public String getHotelNo() {
        return hotelNo;
    }

    public int getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * When this returns false, foreignCountryId and foreignCityId are still stored and parcelled,
     * because nothing here clears them.
     */
    public boolean isForeignCountry() {
        return isForeignCountry;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public void setForeignCityId(int foreignCityId) {
        this.foreignCityId = foreignCityId;
    }

    public void setForeignCountry(boolean foreignCountry) {
        isForeignCountry = foreignCountry;
    }

    public void setForeignCountryId(int foreignCountryId) {
        this.foreignCountryId = foreignCountryId;
    }

    public void setHotelNo(String hotelNo) {
        this.hotelNo = hotelNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild instances from a
     * Parcel. newArray only allocates, leaving every slot null.
     */
    public static final Creator<HotelDetail> CREATOR = new Creator<HotelDetail>() {
        @Override
        public HotelDetail createFromParcel(Parcel in) {
            return new HotelDetail(in);
        }

        @Override
        public HotelDetail[] newArray(int size) {
            return new HotelDetail[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. The flags argument goes unused since
     * every field is a primitive or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(hotelNo);
        dest.writeString(name);
        dest.writeString(contact);
        dest.writeString(mobilePhone);
        dest.writeString(telephone);
        dest.writeString(faxNo);
        dest.writeString(websiteUrl);
        dest.writeString(logoUrl);
        dest.writeString(qrCodeUrl);
        dest.writeByte((byte) (isForeignCountry ? 1 : 0));
        dest.writeInt(foreignCountryId);
        dest.writeInt(foreignCityId);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(areaCode);
        dest.writeString(address);
        dest.writeString(desc);
        dest.writeInt(typeId);
        dest.writeString(type);
        dest.writeString(areaName);
        dest.writeString(cityName);
        dest.writeString(provinceName);
    }
}
