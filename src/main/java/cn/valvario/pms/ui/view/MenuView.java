package cn.valvario.pms.ui.view;

/**
 * 和MenuMessageView是一样的
 */
public interface MenuView extends MenuMessageView {

}
