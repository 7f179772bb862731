package cn.valvario.pms.web.response.department;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 更新部门
 */

public class UpdateDepartmentResponse extends BaseResponse {
}
