package cn.valvario.pms.web.response.member;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 新增会员等级
 */
public class MemberRankAddResponse extends BaseResponse {
}
