/*
 * Gson maps the JSON key role_id onto roleId and name onto name; the picker shows the name, or
 * empty text when it is null.
 */
package cn.valvario.pms.entity.privileges;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

/**
 * A role of a hotel: its id and name.
 */
public class Role implements IPickerViewData {
    /**
     * The JSON key differs from the field name, so this annotation is what fills roleId.
     */
    @SerializedName("role_id")
    private int roleId;
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }

    public int getRoleId() {
        return roleId;
    }
}
