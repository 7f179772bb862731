/*
 * Holds a province's name and code, filled through setters, and gives the picker the name to show
 * as its label.
 */
package cn.valvario.pms.entity.address;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One province in the address picker: its name and code.
 */
public class ProvinceBean implements IPickerViewData {
    private String provinceName;
    private String provinceCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    @Override
    public String getPickerViewText() {
        // A name never set shows as empty text instead of null.
        return provinceName == null ? "" : provinceName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
