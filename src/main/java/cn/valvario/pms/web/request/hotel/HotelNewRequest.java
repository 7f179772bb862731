/*
 * Gathers what a new hotel needs: name, type id, description, a foreign-country flag with one
 * country id, province, city and area codes, and a detailed address. Unlike the address-update
 * request, it has no foreign city id and no toString. It has no serialized-name annotations, and
 * nothing here validates the fields or links them to each other.
 */
package cn.valvario.pms.web.request.hotel;

/**
 * 创建酒店请求实体参数
 */
public class HotelNewRequest {

    /**
     * 酒店名称
     */
    private String name;
    /**
     * 酒店类型id
     */
    private int typeId;
    /**
     * 描述
     */
    private String desc;
    /**
     * 是否国外
     */
    private boolean isForeignCountry;
    /**
     * 国外国家id
     */
    private int foreignCountryId;
    /**
     * These three codes stay null when absent; nothing ties them to isForeignCountry.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * 详细地址
     */
    private String address;


    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDesc() {
        return desc;
    }

    public int getForeignCountryId() {
        return foreignCountryId;
    }

    public String getName() {
        return name;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * typeId is an int, so an omitted type reads as 0 rather than null.
     */
    public int getTypeId() {
        return typeId;
    }

    public boolean isForeignCountry() {
        return isForeignCountry;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setForeignCountry(boolean foreignCountry) {
        isForeignCountry = foreignCountry;
    }

    public void setForeignCountryId(int foreignCountryId) {
        this.foreignCountryId = foreignCountryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
