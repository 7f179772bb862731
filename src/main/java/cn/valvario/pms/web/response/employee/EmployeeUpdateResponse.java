package cn.valvario.pms.web.response.employee;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 员工更新
 */

public class EmployeeUpdateResponse extends BaseResponse {
}
