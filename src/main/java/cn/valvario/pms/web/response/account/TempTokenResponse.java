package cn.valvario.pms.web.response.account;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Carries a token in its data object; data stays null when the body has none.
 */
public class TempTokenResponse extends BaseResponse {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }
    }
}
