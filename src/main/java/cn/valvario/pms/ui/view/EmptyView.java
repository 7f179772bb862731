package cn.valvario.pms.ui.view;

/**
 * Adds only the hiding of the empty-state placeholder to BaseView.
 */
public interface EmptyView extends BaseView {

    /**
     * 隐藏缺省界面
     */
    void hideEmpty();

}
