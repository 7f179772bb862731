package cn.valvario.pms.ui.view;

/**
 * Also a TextCheckView; onLook returns a String flag about login.
 */
public interface LoginView extends BaseView, TextCheckView {


    /**
     * 是否登录
     *
     * @return
     */
    String onLook();

    /**
     * 获取密码
     *
     * @return
     */
    String getPassword();

    /**
     * 去登录
     */
    void login();

}
