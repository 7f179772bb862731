/*
 * Response wrapping a list of OrderRoomDiscount entries in a data field on top of BaseResponse.
 */
package cn.valvario.pms.web.response.discount;

import cn.valvario.pms.entity.discount.OrderRoomDiscount;
import cn.valvario.pms.web.response.BaseResponse;

import java.util.List;

public class DiscountListResponse extends BaseResponse {

    /**
     * Null until setData runs; getData returns that reference.
     */
    private List<OrderRoomDiscount> data;

    public List<OrderRoomDiscount> getData() {
        return data;
    }

    public void setData(List<OrderRoomDiscount> data) {
        this.data = data;
    }
}
