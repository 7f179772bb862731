package cn.valvario.pms.web.response.order;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 更改订单信息
 */
public class UpdateOrderResponse extends BaseResponse {
}
