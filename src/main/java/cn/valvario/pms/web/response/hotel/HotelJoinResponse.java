package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 加入集团酒店集团申请接口
 */

public class HotelJoinResponse extends BaseResponse {
}
