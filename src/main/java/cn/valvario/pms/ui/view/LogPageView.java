package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.log.Log;

import java.util.List;

/**
 * onLook and getLogPageLimit return boxed Integers; unboxing a null throws NullPointerException.
 */
public interface LogPageView extends BaseView , Refreshable{

    /**
     * 是否查看
     * @return
     */
    Integer onLook();

    /**
     * 显示日志详情与分页
     * @param logList
     */
    void showLogPage(List<Log> logList);

    /**
     * 获取日志的PageSize
     * @return
     */
    Integer getLogPageLimit();
}
