package cn.valvario.pms.web.response.customer;

import cn.valvario.pms.entity.customer.Customer;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 获取单个客户
 */
public class CustomerDetailResponse extends BaseResponse {

    /**
     * Bound to the JSON "data" key. Null when the key is absent.
     */
    @SerializedName(value = "data")
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }
}
