package cn.valvario.pms.web.response.roompricetag;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 编辑全日房房价标签
 */
public class EditPriceTagFullRoomResponse extends BaseResponse {
}
