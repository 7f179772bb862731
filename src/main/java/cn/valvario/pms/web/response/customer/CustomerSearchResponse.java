package cn.valvario.pms.web.response.customer;

import cn.valvario.pms.entity.customer.Customer;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 使用关键字查询客户
 */
public class CustomerSearchResponse extends BaseResponse {

    /**
     * Bound to the JSON "data" key. Null when the key is absent.
     */
    @SerializedName(value = "data")
    private List<Customer> customers;

    public List<Customer> getCustomers() {
        return customers;
    }
}
