/*
 * Identifies a department by id and carries its new name, both fixed at construction.
 */
package cn.valvario.pms.web.request.department;

import com.google.gson.annotations.SerializedName;

/**
 * 修改部门请求参数
 */
public class UpdateDepartmentRequest {
    /**
     * Maps the camel-case field to the snake-case JSON key "department_id"; as a primitive int it
     * is never null.
     */
    @SerializedName("department_id")
    private int departmentId;
    /**
     * 部门名称
     */
    @SerializedName("name")
    private String name;

    public UpdateDepartmentRequest(int departmentId, String name) {
        this.departmentId = departmentId;
        this.name = name;
    }
}
