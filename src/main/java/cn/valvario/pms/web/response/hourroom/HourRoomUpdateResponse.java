package cn.valvario.pms.web.response.hourroom;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 更新钟点房
 */

public class HourRoomUpdateResponse extends BaseResponse {
}
