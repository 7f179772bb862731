package cn.valvario.pms.web.response.room;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 获取所有的房间列表
 */
public class RoomAllResponse extends BaseResponse {
}
