package cn.valvario.pms.ui.view;

/**
 * Also a TextCheckView.
 */
public interface LoginView extends BaseView, TextCheckView {


    /**
     * The mobile phone typed in.
     */
    String getMobilePhone();

    /**
     * The SMS code typed in.
     */
    String getSmsCode();

    /**
     * Called once the login succeeded.
     */
    void onLoginSuccess();

}
