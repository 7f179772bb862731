package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 创建酒店
 */
public class HotelNewResponse extends BaseResponse {
}
