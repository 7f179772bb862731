package cn.valvario.pms.web.response.department;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 新增部门
 */

public class AddDepartmentResponse extends BaseResponse {
}
