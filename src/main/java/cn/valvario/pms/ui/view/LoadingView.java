package cn.valvario.pms.ui.view;

/**
 * closeScreen closes the hotel's screen, separate from BaseView's hideLoading.
 */
public interface LoadingView extends BaseView{

    /**
     * Closes the screen once the hotel is dissolved or left.
     */
    void closeScreen();
}
