/*
 * Shows the log types; LogListView filters its list by one of them through getLogTypeId.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.log.LogType;

import java.util.List;

public interface LogTypeView extends BaseView {

    /**
     * 显示日志类型列表
     *
     * @param typeList
     */
    void showLogTypes(List<LogType> typeList);
}
