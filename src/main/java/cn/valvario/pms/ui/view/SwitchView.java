package cn.valvario.pms.ui.view;

/**
 * The password login screen.
 */
public interface SwitchView extends BaseView {

    /**
     * Fills in the saved user name, and the saved password too when asked.
     */
    void restoreSavedLogin(boolean isChecked);

    /**
     * The user name typed in.
     */
    String getUserName();

    /**
     * Ticks or clears the automatic login box.
     */
    void setAutoLogin(boolean isEnabled);

    /**
     * The password typed in.
     */
    String getPassword();

    boolean isRememberPassword();

    /**
     * Whether automatic login is ticked.
     */
    boolean isAutoLogin();

    /**
     * Opens the home menu after the login.
     */
    void openMenuScreen();
}
