package cn.valvario.pms.entity.choose;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A gender code with its label, for the gender picker.
 */
public class Gender implements IPickerViewData {
    private int gender;
    private String name;

    public Gender(int gender, String name) {
        this.gender = gender;
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Never returns null. An unset name shows as an empty string.
     */
    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }
}
