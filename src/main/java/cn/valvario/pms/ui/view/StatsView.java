package cn.valvario.pms.ui.view;

/**
 * onLook selects which stats item is shown; getTotal and getRate supply its values.
 */
public interface StatsView extends BaseView {

    /**
     * 返回不同的统计项
     *
     * @return
     */
    int onLook();

    int getTotal();

    /**
     * 获取统计比
     * @return
     */
    double getRate();

    /**
     * 获取部分的名称
     * @return
     */
    String getStatsLabel();

    /**
     * 刷新Stats
     */
    void refreshStats();
}
