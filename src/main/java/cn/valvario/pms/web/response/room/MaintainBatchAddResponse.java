package cn.valvario.pms.web.response.room;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 批量添加维护
 */
public class MaintainBatchAddResponse extends BaseResponse {
}
