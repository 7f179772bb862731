package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.report.BarReceived;
import cn.valvario.pms.entity.report.LineCheckInRate;

import java.util.List;

/**
 * Report screen charts: the received amounts as bars and the check-in rates as lines.
 */
public interface ReportView extends BaseView, Refreshable {

    /**
     * The first day of the report.
     */
    String getStartDate();

    /**
     * 显示柱状图
     *
     * @param averageRate 平均入住率
     * @param listItems   具体数据
     */
    void showBarChart(double averageRate, List<BarReceived> listItems);

    /**
     * 显示折线图
     *
     * @param listRate
     */
    void showLineChart(List<LineCheckInRate> listRate);

    /**
     * The last day of the report.
     */
    String getEndDate();

}
