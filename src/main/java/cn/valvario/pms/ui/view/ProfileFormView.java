package cn.valvario.pms.ui.view;

/**
 * Also a TextCheckView, so implementers must show hint text and a checked state too.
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
