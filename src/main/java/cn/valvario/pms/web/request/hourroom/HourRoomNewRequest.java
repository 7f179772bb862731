package cn.valvario.pms.web.request.hourroom;

/**
 * description 钟点房套餐
 */
public class HourRoomNewRequest {
}
