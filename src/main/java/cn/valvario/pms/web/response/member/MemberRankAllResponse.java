package cn.valvario.pms.web.response.member;

import cn.valvario.pms.entity.member.MemberRank;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取全部会员等级
 */
public class MemberRankAllResponse extends BaseResponse {

    /**
     * Bound to the JSON "data" key. Null when the key is absent.
     */
    @SerializedName(value = "data")
    private List<MemberRank> memberRanks;

    public List<MemberRank> getMemberRanks() {
        return memberRanks;
    }
}
