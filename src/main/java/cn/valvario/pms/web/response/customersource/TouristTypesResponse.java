/*
 * Response that wraps a list of CustomerSource entries in its data field, extending BaseResponse.
 */
package cn.valvario.pms.web.response.customersource;

import cn.valvario.pms.entity.choose.CustomerSource;
import cn.valvario.pms.web.response.BaseResponse;

import java.util.List;

/**
 * 获取所有客源类型
 */

public class TouristTypesResponse extends BaseResponse {

    /**
     * Null until setData runs; the list reference is stored and returned as is.
     */
    private List<CustomerSource> data;

    public List<CustomerSource> getData() {
        return data;
    }

    public void setData(List<CustomerSource> data) {
        this.data = data;
    }
}
