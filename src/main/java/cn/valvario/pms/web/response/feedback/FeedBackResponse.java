package cn.valvario.pms.web.response.feedback;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 意见反馈
 */

public class FeedBackResponse extends BaseResponse {
}
