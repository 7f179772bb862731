package cn.valvario.pms.web.response.recharge;

import cn.valvario.pms.entity.recharge.Recharge;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 会员充值记录
 */
public class RechargeMemberResponse extends BaseResponse {

    /**
     * Bound to the JSON "data" key. Null when the key is absent.
     */
    @SerializedName(value = "data")
    private List<Recharge> recharges;

    public List<Recharge> getRecharges() {
        return recharges;
    }
}
