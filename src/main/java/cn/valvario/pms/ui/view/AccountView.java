/*
 * A user info view with one extra callback that is run at logout.
 */
package cn.valvario.pms.ui.view;

public interface AccountView extends UserInfoView {

    void onLogout();
}
