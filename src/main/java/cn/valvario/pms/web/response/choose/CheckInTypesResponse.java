/*
 * Response wrapping a list of CheckInType entries in a data field on top of BaseResponse.
 */
package cn.valvario.pms.web.response.choose;

import cn.valvario.pms.entity.choose.CheckInType;
import cn.valvario.pms.web.response.BaseResponse;

import java.util.List;

public class CheckInTypesResponse extends BaseResponse {

    /**
     * Null until setData runs; getData returns the stored reference.
     */
    private List<CheckInType> data;

    public List<CheckInType> getData() {
        return data;
    }

    public void setData(List<CheckInType> data) {
        this.data = data;
    }
}
