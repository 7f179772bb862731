package cn.valvario.pms.web.response.member;

import cn.valvario.pms.entity.member.Member;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取全部会员
 */
public class MemberAllResponse extends BaseResponse {

    /**
     * Bound to the JSON "data" key. Null when the key is absent.
     */
    @SerializedName(value = "data")
    private List<Member> customers;

    public List<Member> getCustomers() {
        return customers;
    }
}
