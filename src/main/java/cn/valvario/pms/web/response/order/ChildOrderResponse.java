/*
 * Delivers a single child order under "data".
 */
package cn.valvario.pms.web.response.order;

import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 获取子订单信息
 */
public class ChildOrderResponse extends BaseResponse {

    /**
     * Null when the key is absent.
     */
    @SerializedName("data")
    private ChildOrder data;

    /**
     * Null when the key is absent, so guard before reading fields.
     */
    public ChildOrder getData() {
        return data;
    }
}
