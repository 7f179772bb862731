package cn.valvario.pms.web.response.member;

import cn.valvario.pms.entity.member.Member;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 获取单个会员
 */
public class MemberDetailResponse extends BaseResponse {

    /**
     * Bound to the JSON "data" key. Null when the key is absent.
     */
    @SerializedName(value = "data")
    private Member member;

    public Member getMember() {
        return member;
    }
}
