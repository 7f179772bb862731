package cn.valvario.pms.web.response.role;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 删除角色
 */
public class RoleDeleteResponse extends BaseResponse {
}
