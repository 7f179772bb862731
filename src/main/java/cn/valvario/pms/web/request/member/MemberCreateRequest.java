/*
 * Pairs a customer id with a rank id to request member creation, serialized under the keys
 * customerId and rankId.
 */
package cn.valvario.pms.web.request.member;

import com.google.gson.annotations.SerializedName;

/**
 * description 创建会员请求
 */
public class MemberCreateRequest {
    @SerializedName(value = "customerId")
    private int customerId;
    @SerializedName(value = "rankId")
    private int rankId;

    /**
     * The only constructor takes both ids, so code that builds this request supplies both values
     * at once.
     */
    public MemberCreateRequest(int customerId, int rankId) {
        this.customerId = customerId;
        this.rankId = rankId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getRankId() {
        return rankId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }
}
