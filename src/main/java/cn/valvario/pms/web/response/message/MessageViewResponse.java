package cn.valvario.pms.web.response.message;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 消息标为已读
 */
public class MessageViewResponse extends BaseResponse {
}
