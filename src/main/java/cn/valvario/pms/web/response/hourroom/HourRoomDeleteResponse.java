package cn.valvario.pms.web.response.hourroom;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 删除钟点房
 */


public class HourRoomDeleteResponse extends BaseResponse {
}
