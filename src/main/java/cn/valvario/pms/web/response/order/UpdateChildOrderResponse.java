package cn.valvario.pms.web.response.order;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 更改子订单信息
 */
public class UpdateChildOrderResponse extends BaseResponse {
}
