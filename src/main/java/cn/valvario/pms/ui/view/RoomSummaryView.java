package cn.valvario.pms.ui.view;

/**
 * Indexed summary item exposing rate, amount, status, name and code getters.
 */
public interface RoomSummaryView extends Indexed, BaseView {

    /**
     * 是否查看
     *
     * @return
     */
    int onLook();

    double getSummaryRate();

    double getSummaryAmount();

    int getSummaryStatus();

    String getSummaryName();

    String getSummaryCode();

    /**
     * 重新刷新
     */
    void reloadSummary();
}
