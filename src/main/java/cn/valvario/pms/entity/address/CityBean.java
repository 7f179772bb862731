/*
 * Holds a city's name and code, filled through setters, and gives the picker the name to show.
 */
package cn.valvario.pms.entity.address;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One city in the address picker: its name and code.
 */
public class CityBean implements IPickerViewData {
    private String cityName;
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getPickerViewText() {
        // A name never set shows as empty text instead of null.
        return cityName == null ? "" : cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
