package cn.valvario.pms.entity.cashier;

import com.contrarywind.interfaces.IPickerViewData;

import com.google.gson.annotations.SerializedName;

/**
 * A collection method offered by the cashier. id is boxed: an entry made with the name-only
 * constructor has a null id.
 */
public class CashierMethod implements IPickerViewData {

    //    支付方式ID
    @SerializedName(value = "id")
    private Integer id;
    //    支付方式
    @SerializedName(value = "name")
    private String name;

    public CashierMethod() {
    }

    public CashierMethod(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Never returns null. An unset name shows as an empty string.
     */
    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }
}
