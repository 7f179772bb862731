package cn.valvario.pms.web.response.message;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 处理申请
 */
public class MessageHandleResponse extends BaseResponse {
}
