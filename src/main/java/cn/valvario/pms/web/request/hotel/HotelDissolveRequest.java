package cn.valvario.pms.web.request.hotel;

/**
 * 解散酒店请求
 */
public class HotelDissolveRequest {
}
