package cn.valvario.pms.web.response.room;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 新建房间返回实体
 */
public class RoomNewResponse extends BaseResponse {
}
