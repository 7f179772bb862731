/*
 * Returns the department list for the caller's context.
 */
package cn.valvario.pms.web.response.department;

import cn.valvario.pms.entity.choose.Department;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 部门列表
 */
public class DepartmentResponse extends BaseResponse {

    /**
     * Null when the body has no "data" key, so guard before use.
     */
    @SerializedName("data")
    private List<Department> data;

    public List<Department> getData() {
        return data;
    }
}
