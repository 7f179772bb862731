package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 解除酒店集团关联
 */

public class HotelDissolveResponse extends BaseResponse {
}
