package cn.valvario.pms.web.response.room;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 修改房间返回实体
 */
public class RoomUpdateResponse extends BaseResponse {
}
