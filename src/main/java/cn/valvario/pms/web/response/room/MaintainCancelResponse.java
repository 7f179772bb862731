package cn.valvario.pms.web.response.room;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 取消维护（修复）
 */
public class MaintainCancelResponse extends BaseResponse {
}
