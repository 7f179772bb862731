package cn.valvario.pms.web.response.enterprise;

import cn.valvario.pms.entity.enterprise.Enterprise;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 获取单个集团
 */
public class EnterpriseDetailResponse extends BaseResponse {

    /**
     * Bound to the JSON "data" key. Null when the key is absent.
     */
    @SerializedName(value = "data")
    private Enterprise enterprise;

    public Enterprise getEnterprise() {
        return enterprise;
    }
}
