/*
 * Holds the name of a new department, fixed once at construction.
 */
package cn.valvario.pms.web.request.department;

/**
 * 新增部门请求参数
 */
public class AddDepartmentRequest {
    /**
     * 部门名称
     */
    private String name;

    public AddDepartmentRequest(String name) {
        this.name = name;
    }
}
