package cn.valvario.pms.web.request.room;

/**
 * 查询所有房间的 级联请求
 */

public class RoomAllCascadeRequest {
}
