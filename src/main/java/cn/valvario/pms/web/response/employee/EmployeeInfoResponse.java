/*
 * Delivers one employee's details under the "data" key.
 */
package cn.valvario.pms.web.response.employee;

import cn.valvario.pms.entity.employee.Employee;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 员工详情
 */
public class EmployeeInfoResponse extends BaseResponse {

    @SerializedName("data")
    private Employee employee;

    public Employee getEmployee() {
        return employee;
    }
}
