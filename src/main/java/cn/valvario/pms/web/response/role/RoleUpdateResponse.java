package cn.valvario.pms.web.response.role;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 更新角色
 */
public class RoleUpdateResponse extends BaseResponse {
}
