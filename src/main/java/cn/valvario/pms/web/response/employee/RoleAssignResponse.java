package cn.valvario.pms.web.response.employee;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 员工角色分配
 */

public class RoleAssignResponse extends BaseResponse {
}
