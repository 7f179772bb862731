/*
 * Holds a hotel type's id and the name the picker shows, a null name showing as empty text.
 */
package cn.valvario.pms.entity.hotel;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 酒店类型
 */
public class HotelType implements IPickerViewData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }
}
