package cn.valvario.pms.web.response.order;

import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取订单列表
 */
public class OrderManagementResponse extends BaseResponse {

    /**
     * Null when the key is absent.
     */
    @SerializedName("data")
    private List<Order> data;

    /**
     * Offset to send with the next page request. Reads 0 when absent.
     */
    @SerializedName("toffset")
    private int toffset;

    public List<Order> getData() {
        return data;
    }

    public int getToffset() {
        return toffset;
    }
}
