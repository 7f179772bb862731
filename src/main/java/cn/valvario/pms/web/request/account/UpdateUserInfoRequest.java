package cn.valvario.pms.web.request.account;

/**
 * 修改用户信息请求参数. Callers set only the field they change; the other stays null.
 */
public class UpdateUserInfoRequest {
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 头像地址
     */
    private String avatarUrl;

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
