package cn.valvario.pms.ui.view;

/**
 * setCount takes the number of unread messages for the badge.
 */
public interface CountView extends BaseView {

    /**
     * 更新记录条数
     * @param total
     */
    void setCount(int total);

    /**
     * 退出登录, 回到登录界面
     */
    void logout();
}
