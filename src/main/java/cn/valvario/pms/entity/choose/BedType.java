/*
 * Gson fills id and name from same-named JSON keys; the picker shows the name, or empty text when
 * it is absent.
 */
package cn.valvario.pms.entity.choose;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

/**
 * 床型
 */
public class BedType implements IPickerViewData {
    /**
     * A missing id key leaves this primitive at 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }
}
