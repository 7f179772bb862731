package cn.valvario.pms.ui.view;

/**
 * The sign-up form.
 */
public interface ContactFormView extends BaseView, TextCheckView {

    /**
     * The mobile phone typed in.
     */
    String getPhone();


    /**
     * The SMS code typed in.
     */
    String getSmsCode();

    /**
     * The nickname typed in.
     */
    String getNickname();

    /**
     * The password typed in.
     */
    String getPassword();

    /**
     * The password typed again.
     */
    String getConfirmPassword();

    void onRegisterSuccess();
}
