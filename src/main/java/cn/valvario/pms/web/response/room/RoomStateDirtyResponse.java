package cn.valvario.pms.web.response.room;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 修改房间状态脏房或净房
 */
public class RoomStateDirtyResponse extends BaseResponse {
}
