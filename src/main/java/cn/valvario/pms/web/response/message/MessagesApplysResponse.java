/*
 * Delivers pending employee join applications as a list.
 */
package cn.valvario.pms.web.response.message;

import cn.valvario.pms.entity.employee.EmployeeApprove;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 员工加入申请
 */
public class MessagesApplysResponse extends BaseResponse {

    /**
     * Bound to "data"; it is null when the key is absent.
     */
    @SerializedName("data")
    private List<EmployeeApprove> employeeApproves;

    public List<EmployeeApprove> getEmployeeApproves() {
        return employeeApproves;
    }
}
