/*
 * Holds the mobile number and SMS verification code for an SMS-code login, with plain getters and
 * setters; toString prints both values, including the code, in clear text.
 */
package cn.valvario.pms.web.request.account;

public class LoginSmsCodeRequst {
    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 短信验证码
     */
    private String smsCode;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    @Override
    public String toString() {
        return "LoginSmsCodeRequst{" +
                "mobilePhone='" + mobilePhone + '\'' +
                ", smsCode='" + smsCode + '\'' +
                '}';
    }
}
