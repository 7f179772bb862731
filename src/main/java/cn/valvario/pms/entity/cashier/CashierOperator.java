/*
 * Wraps one operator name so it can be offered as an entry in a picker through IPickerViewData.
 */
package cn.valvario.pms.entity.cashier;

import com.contrarywind.interfaces.IPickerViewData;

public class CashierOperator implements IPickerViewData {
    private String operator;

    public CashierOperator() {
    }

    public CashierOperator(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }

    @Override
    public String getPickerViewText() {
        // Returns an empty string instead of null, so an unset name shows as blank text.
        return operator == null ? "" : operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
