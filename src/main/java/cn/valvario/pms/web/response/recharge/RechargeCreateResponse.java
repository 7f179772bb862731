/*
 * Adds no fields or methods, so its serialized form is whatever BaseResponse defines.
 */
package cn.valvario.pms.web.response.recharge;

import cn.valvario.pms.web.response.BaseResponse;

public class RechargeCreateResponse extends BaseResponse{
}
