/*
 * Gathers the four values a registration sends: username, password, the SMS verification code and
 * a nickname. Each starts as null and is filled only through its setter, so a caller must set all
 * four before sending.
 */
package cn.valvario.pms.web.request.account;

/**
 * 注册请求参数
 */
public class RegistRequest {
    /**
     * 用户名
     */
    private String username;
    /**
     * 密码
     */
    private String password;
    /**
     * 短信验证码
     */
    private String smsCode;
    /**
     * 昵称
     */
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The code is kept as a String, so leading zeros survive.
     */
    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
