package cn.valvario.pms.ui.view;

/**
 * Pairs a list position from Indexed with a callback that resets the whole screen.
 */
public interface ResetView extends Indexed, BaseView {

    /**
     * 重置界面
     */
    void reset();

}
