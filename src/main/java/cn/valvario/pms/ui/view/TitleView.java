package cn.valvario.pms.ui.view;

/**
 * Minimal view that adds only setting a title on top of BaseView.
 */
public interface TitleView extends BaseView {

    /**
     * 设置标题
     * @param title
     */
    void showTitle(String title);
}
