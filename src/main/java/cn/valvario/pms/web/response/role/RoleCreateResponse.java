package cn.valvario.pms.web.response.role;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 创建新的角色
 */
public class RoleCreateResponse extends BaseResponse {
}
