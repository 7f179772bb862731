package cn.valvario.pms.web.response.cashier;

import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 协议企业账务记录
 */
public class EnterprisesRecordsResponse extends BaseResponse {

    /**
     * Bound to the JSON "data" key. Null when the key is absent.
     */
    @SerializedName("data")
    private List<Bill> bills;

    public List<Bill> getBills() {
        return bills;
    }
}
