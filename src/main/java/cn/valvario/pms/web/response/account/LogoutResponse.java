/*
 * Parses a logout reply that carries only BaseResponse's inherited fields.
 */
package cn.valvario.pms.web.response.account;

import cn.valvario.pms.web.response.BaseResponse;

public class LogoutResponse extends BaseResponse {

}
