package cn.valvario.pms.web.response.hourroom;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 新增钟点房
 */

public class HourRoomNewResponse extends BaseResponse {
}
