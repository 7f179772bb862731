package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 退出集团
 */

public class HotelLeaveResponse extends BaseResponse {
}
