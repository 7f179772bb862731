/*
 * Check-in type picker entry that pairs a numeric ct_id with a display name; the picker shows the
 * name.
 */
package cn.valvario.pms.entity.choose;

import com.contrarywind.interfaces.IPickerViewData;

public class CheckInType implements IPickerViewData {
    private int ct_id;
    private String name;

    public CheckInType() {
    }

    public CheckInType(int ct_id, String name) {
        this.ct_id = ct_id;
        this.name = name;
    }

    /**
     * Sets only the name, so ct_id stays at its default of 0.
     */
    public CheckInType(String name) {
        this.name = name;
    }

    public int getCt_id() {
        return ct_id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }

    public void setCt_id(int ct_id) {
        this.ct_id = ct_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only the name appears in the text; ct_id is left out.
     */
    @Override
    public String toString() {
        return "CheckInType{" +
                "name='" + name + '\'' +
                '}';
    }
}
