/*
 * Holds an area's name and code, filled through setters, and gives the picker the name to show.
 */
package cn.valvario.pms.entity.address;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One area in the address picker: its name and code.
 */
public class AreaBean implements IPickerViewData {
    private String areaName;
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    @Override
    public String getPickerViewText() {
        // A name never set shows as empty text instead of null.
        return areaName == null ? "" : areaName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
