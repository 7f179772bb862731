package cn.valvario.pms.web.response.member;

import cn.valvario.pms.entity.member.Member;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 使用关键字查询会员
 */
public class MemberSearchResponse extends BaseResponse {

    /**
     * Bound to the JSON "data" key. Null when the key is absent.
     */
    @SerializedName(value = "data")
    private List<Member> members;

    public List<Member> getMembers() {
        return members;
    }
}
