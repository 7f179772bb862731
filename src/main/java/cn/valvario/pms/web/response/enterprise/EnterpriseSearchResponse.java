package cn.valvario.pms.web.response.enterprise;

import cn.valvario.pms.entity.enterprise.Enterprise;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 使用关键字查询集团
 */
public class EnterpriseSearchResponse extends BaseResponse {

    /**
     * Bound to the JSON "data" key. Null when the key is absent.
     */
    @SerializedName(value = "data")
    private List<Enterprise> enterprises;

    public List<Enterprise> getEnterprises() {
        return enterprises;
    }
}
