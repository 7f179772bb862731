/*
 * Holds the phone number, new password and SMS code for a password reset. It has only setters and
 * no getters, so nothing shown here reads the fields back.
 */
package cn.valvario.pms.web.request.account;

/**
 * 重置密码请求参数
 */
public class ForgetPwdRequest {
    /**
     * 手机号
     */
    private String mobilePhone;
    /**
     * 新密码
     */
    private String password;
    /**
     * 短信验证码
     */
    private String smsCode;

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
