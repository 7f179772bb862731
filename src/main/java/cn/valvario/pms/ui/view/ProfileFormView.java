package cn.valvario.pms.ui.view;

/**
 * The password reset form; also a TextCheckView for the send-code button.
 */
public interface ProfileFormView extends BaseView, TextCheckView {

    /**
     * The mobile phone typed in.
     */
    String getMobilePhone();


    /**
     * The SMS code typed in.
     */
    String getSmsCode();

    /**
     * The new password typed in.
     */
    String getPassword();

    /**
     * The new password typed again.
     */
    String getConfirmPassword();

    void onPasswordReset();
}
