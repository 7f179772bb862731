/*
 * Wraps one operator-type label as a picker entry through IPickerViewData, with a no-argument
 * constructor and a setter for filling it later.
 */
package cn.valvario.pms.entity.cashier;

import com.contrarywind.interfaces.IPickerViewData;

public class CashierOperatorType implements IPickerViewData {
    private String operatorType;

    public CashierOperatorType() {
    }

    public CashierOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getOperatorType() {
        return operatorType;
    }

    @Override
    public String getPickerViewText() {
        // A null label is shown as an empty string rather than passed on as null.
        return operatorType == null ? "" : operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }
}
