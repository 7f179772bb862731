/*
 * Reads the current user's profile from the "data" object of the answer.
 */
package cn.valvario.pms.web.response.account;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserInfoResponse extends BaseResponse {

    /**
     * Stays null when the body has no "data" key, so callers should check isSuccess and null
     * before reading fields.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds only the avatar URL and the nickname, each bound to its matching JSON key.
     */
    public static class DataBean {
        /**
         * 头像地址
         */
        @SerializedName("avatarUrl")
        private String avatarUrl;
        /**
         * 昵称
         */
        @SerializedName("nickname")
        private String nickname;

        /**
         * Returns null when the body leaves out "avatarUrl".
         */
        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
