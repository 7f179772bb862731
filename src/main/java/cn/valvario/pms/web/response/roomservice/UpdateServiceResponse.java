/*
 * Declares no fields or methods; BaseResponse supplies everything callers read from it.
 */
package cn.valvario.pms.web.response.roomservice;

import cn.valvario.pms.web.response.BaseResponse;

public class UpdateServiceResponse extends BaseResponse {
}
