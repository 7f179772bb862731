/*
 * Gson fills id and name from same-named JSON keys; the picker shows the name, and a null name
 * shows as empty text.
 */
package cn.valvario.pms.entity.invoice;

import com.contrarywind.interfaces.IPickerViewData;

import com.google.gson.annotations.SerializedName;

/**
 * One invoice category from the invcats list.
 */
public class InvoiceInvcat implements IPickerViewData {

    //    id
    @SerializedName(value = "id")
    private int id;
    //    发票类别
    @SerializedName(value = "name")
    private String name;

    /**
     * Stays 0 when the JSON carries no id.
     */
    public int getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }
}
