package cn.valvario.pms.web.response.order;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 取消订单
 */
public class CancelOrderResponse extends BaseResponse {
}
