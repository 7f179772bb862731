package cn.valvario.pms.web.response.employee;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 员工禁用/解禁
 */

public class EmployeeForbiddenResponse extends BaseResponse {
}
