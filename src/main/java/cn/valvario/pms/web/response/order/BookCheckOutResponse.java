package cn.valvario.pms.web.response.order;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 结算
 */
public class BookCheckOutResponse extends BaseResponse {
}
