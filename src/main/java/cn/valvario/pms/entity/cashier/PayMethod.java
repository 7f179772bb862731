package cn.valvario.pms.entity.cashier;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A receipt/refund filter entry. id is boxed, so the name-only constructor leaves it null.
 */
public class PayMethod implements IPickerViewData {
    private Integer id;
    private String name;

    public PayMethod(String name) {
        this.name = name;
    }

    public PayMethod(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Never returns null. An unset name shows as an empty string.
     */
    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }
}
