package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 修改酒店地址
 */


public class HotelAddressUpdateResponse extends BaseResponse {
}
