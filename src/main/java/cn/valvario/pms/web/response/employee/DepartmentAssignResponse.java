package cn.valvario.pms.web.response.employee;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 员工部门分配
 */

public class DepartmentAssignResponse extends BaseResponse {
}
