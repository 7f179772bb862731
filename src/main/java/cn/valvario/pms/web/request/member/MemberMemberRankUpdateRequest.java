/*
 * Carries a member id and the rank id to assign to it, both as primitive ints serialized under
 * their field names.
 */
package cn.valvario.pms.web.request.member;

import com.google.gson.annotations.SerializedName;

public class MemberMemberRankUpdateRequest {
    @SerializedName(value = "memberId")
    private int memberId;
    @SerializedName(value = "rankId")
    private int rankId;

    /**
     * No no-arg constructor is declared; callers set both ids here in one step.
     */
    public MemberMemberRankUpdateRequest(int memberId, int rankId) {
        this.memberId = memberId;
        this.rankId = rankId;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getRankId() {
        return rankId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }
}
