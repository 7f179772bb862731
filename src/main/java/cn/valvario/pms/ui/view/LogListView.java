package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.log.Log;

import java.util.List;

/**
 * Paged log list filtered by a start and end time, a log type and an operator.
 */
public interface LogListView extends BaseView, Refreshable {

    /**
     * 显示日志列表
     *
     * @param logs
     */
    void showLogs(List<Log> logs);

    /**
     * The log type listed.
     */
    int getLogTypeId();

    /**
     * The page of logs, from 1.
     */
    int getPageNumber();

    /**
     * 查询起始时间
     *
     * @return
     */
    String getStartTime();

    /**
     * 查询的结束时间
     *
     * @return
     */
    String getEndTime();

    /**
     * The operator whose logs are listed.
     */
    Integer getOperatorId();

}
