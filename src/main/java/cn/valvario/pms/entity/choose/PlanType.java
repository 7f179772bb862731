/*
 * Pairs a plan cycle type code, fixed at construction, with the label the picker shows.
 */
package cn.valvario.pms.entity.choose;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A billing plan cycle type code with its label.
 */
public class PlanType implements IPickerViewData {
    private int type;
    private String name;

    public PlanType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        // A null label shows as empty text.
        return name == null ? "" : name;
    }

    /**
     * The code picked, read back after the user chooses an entry.
     */
    public int getType() {
        return type;
    }
}
