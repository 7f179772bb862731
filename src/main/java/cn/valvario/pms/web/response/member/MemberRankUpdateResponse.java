package cn.valvario.pms.web.response.member;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 更新会员等级
 */
public class MemberRankUpdateResponse extends BaseResponse {
}
