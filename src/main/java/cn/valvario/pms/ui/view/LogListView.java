package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.log.Log;

import java.util.List;

/**
 * Paged log list filtered by a start and end time and a boxed Integer log type.
 */
public interface LogListView extends BaseView, Refreshable {

    /**
     * 显示日志列表
     *
     * @param logs
     */
    void showLogs(List<Log> logs);

    /**
     * Returns an int, not a boolean, although its name reads like a readiness check.
     */
    int loadDataIfReady();

    /**
     * 获取日志的PageSize
     *
     * @return
     */
    int getLogPageSize();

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
     * 监查记录类型
     *
     * @return
     */
    Integer getLogType();

}
