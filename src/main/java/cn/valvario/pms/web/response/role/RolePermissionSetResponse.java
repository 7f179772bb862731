/*
 * Adds nothing to BaseResponse; its serialized form is BaseResponse's alone.
 */
package cn.valvario.pms.web.response.role;

import cn.valvario.pms.web.response.BaseResponse;

public class RolePermissionSetResponse extends BaseResponse {
}
