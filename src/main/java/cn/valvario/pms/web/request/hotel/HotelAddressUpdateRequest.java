/*
 * Holds a hotel address as both foreign country and city ids and province, city and area codes,
 * alongside an isForeignCountry flag and a street address. It binds by field name, with no
 * @SerializedName, and does not check that the set matching the flag is filled.
 */
package cn.valvario.pms.web.request.hotel;

/**
 * 修改酒店地址请求实体
 */
public class HotelAddressUpdateRequest {

    /**
     * The flag and both ids are primitive, so absent values read as false and 0, while the three
     * codes and the address stay null.
     */
    private boolean isForeignCountry;
    private int foreignCountryId;
    private int foreignCityId;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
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

    public int getForeignCityId() {
        return foreignCityId;
    }

    public int getForeignCountryId() {
        return foreignCountryId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * isForeignCountry() and setForeignCountry form the bean property foreignCountry, not
     * isForeignCountry.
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

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Prints all seven fields in declaration order, with the flag and ints bare and strings
     * quoted, so a null code shows as cityCode='null'.
     */
    @Override
    public String toString() {
        return "HotelAddressUpdateRequest{" +
                "isForeignCountry=" + isForeignCountry +
                ", foreignCountryId=" + foreignCountryId +
                ", foreignCityId=" + foreignCityId +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
