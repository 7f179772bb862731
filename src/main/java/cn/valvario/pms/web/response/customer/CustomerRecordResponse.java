/*
 * Response carrying CustomerRecord entries beyond what BaseResponse holds.
 */
package cn.valvario.pms.web.response.customer;

import cn.valvario.pms.entity.customer.CustomerRecord;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerRecordResponse extends BaseResponse {

    /**
     * Gson maps this field to the JSON key "data", so renaming the Java field leaves the wire
     * format unchanged.
     */
    @SerializedName(value = "data")
    private List<CustomerRecord> customerRecords;

    public List<CustomerRecord> getCustomerRecords() {
        return customerRecords;
    }

    public void setCustomerRecords(List<CustomerRecord> customerRecords) {
        this.customerRecords = customerRecords;
    }
}
