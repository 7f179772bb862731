package cn.valvario.pms.web.response.roompricetag;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 编辑钟点房房价标签成功返回
 */
public class EditPriceTagHourlyRoomResponse extends BaseResponse {
}
