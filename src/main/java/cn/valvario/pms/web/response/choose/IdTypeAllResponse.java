/*
 * Response holding a list of IDType entries in its data field, extending BaseResponse.
 */
package cn.valvario.pms.web.response.choose;

import cn.valvario.pms.entity.choose.IDType;
import cn.valvario.pms.web.response.BaseResponse;

import java.util.List;

public class IdTypeAllResponse extends BaseResponse {

    /**
     * Null until set; the same list reference is stored and returned.
     */
    private List<IDType> data;

    public List<IDType> getData() {
        return data;
    }

    public void setData(List<IDType> data) {
        this.data = data;
    }
}
