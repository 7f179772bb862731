package cn.valvario.pms.web.response.department;

import cn.valvario.pms.web.response.BaseResponse;

/**
 *  删除部门
 */

public class DeleteDepartmentResponse extends BaseResponse {
}
