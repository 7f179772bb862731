package cn.valvario.pms.web.response.room;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 删除房间返回实体
 */
public class RoomDeleteResponse extends BaseResponse {
}
