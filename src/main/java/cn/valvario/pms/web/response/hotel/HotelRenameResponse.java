package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 更改酒店名称
 */

public class HotelRenameResponse extends BaseResponse {
}
