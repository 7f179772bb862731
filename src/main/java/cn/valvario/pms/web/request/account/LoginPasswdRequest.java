/*
 * Carries the username and password for a password login; each field stays null until its setter
 * runs, and nothing here validates or trims them.
 */
package cn.valvario.pms.web.request.account;

/**
 * 密码登录请求参数
 */
public class LoginPasswdRequest {
    /**
     * 用户名
     */
    private String username;
    /**
     * 密码
     */
    private String password;

    /**
     * Stores the value exactly as given, including null or an empty string.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
