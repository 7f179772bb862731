/*
 * Delivers the employees as a list under "data".
 */
package cn.valvario.pms.web.response.employee;

import cn.valvario.pms.entity.employee.Employee;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 员工列表
 */
public class EmployeeListResponse extends BaseResponse {

    /**
     * Null when the key is absent; an empty array gives an empty list.
     */
    @SerializedName("data")
    private List<Employee> data;

    public List<Employee> getData() {
        return data;
    }
}
