package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.log.Log;

import java.util.List;

/**
 * Logs of one order; both ids are boxed, and the one that does not apply is null.
 */
public interface LogPageView extends BaseView , Refreshable{

    /**
     * The reservation whose logs are listed.
     */
    Integer getReservationOrderId();

    /**
     * 显示日志详情与分页
     * @param logList
     */
    void showLogPage(List<Log> logList);

    /**
     * The check-in order whose logs are listed.
     */
    Integer getCheckInOrderId();
}
