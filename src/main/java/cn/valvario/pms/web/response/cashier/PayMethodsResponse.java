/*
 * Parses a reply whose "data" array becomes a list of CashierMethod entries on top of
 * BaseResponse's fields. A missing key leaves the list null, not empty.
 */
package cn.valvario.pms.web.response.cashier;

import cn.valvario.pms.entity.cashier.CashierMethod;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayMethodsResponse extends BaseResponse {

    /**
     * code
     * message
     * data
     */
    @SerializedName("data")
    private List<CashierMethod> data;

    public List<CashierMethod> getData() {
        return data;
    }

    public void setData(List<CashierMethod> data) {
        this.data = data;
    }

}
