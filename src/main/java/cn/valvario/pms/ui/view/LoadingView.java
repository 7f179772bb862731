package cn.valvario.pms.ui.view;

/**
 * hideLoadingView hides the startup screen, separate from BaseView's hideLoading.
 */
public interface LoadingView extends BaseView{

    /**
     * 隐藏启动界面
     */
    void hideLoadingView();
}
