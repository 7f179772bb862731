/*
 * Wraps a list of LineCheckInRate entries under the JSON key "data", on top of whatever
 * BaseResponse carries.
 */
package cn.valvario.pms.web.response.report;

import cn.valvario.pms.entity.report.LineCheckInRate;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInRateResponse extends BaseResponse {

    /**
     * Stays null when the payload has no "data" key.
     */
    @SerializedName("data")
    private List<LineCheckInRate> data;

    public List<LineCheckInRate> getData() {
        return data;
    }

    public void setData(List<LineCheckInRate> data) {
        this.data = data;
    }
}
