package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.menu.MenuMessage;

import java.util.List;

/**
 * MenuView extends this unchanged; showMenuMessages takes the total count alongside the message
 * list, and getPageIndex gives the page.
 */
public interface MenuMessageView extends BaseView, Refreshable {

    /**
     * The page of messages, from 1.
     */
    int getPageIndex();

    /**
     * 显示信息详情和分类
     *
     * @param total
     * @param messageList
     */
    void showMenuMessages(int total, List<MenuMessage> messageList);

    /**
     * 标记已读
     *
     * @param id
     */
    void markRead(int id);

}
