package cn.valvario.pms.entity.choose;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One choice of stay length: a count of nights or hours and its label.
 */
public class CheckInDay implements IPickerViewData {
    private int time;
    private String name;

    /**
     * Never returns null. An unset name shows as an empty string.
     */
    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }

    public int getTime() {
        return time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
