/*
 * Lists the hourly price tags of one hotel; HourlySettingView edits a single tag.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.pricetagroom.SettingHourly;

import java.util.List;

public interface HourlySettingListView extends Indexed, BaseView, Refreshable {

    /**
     * 显示钟点房价格标签列表
     *
     * @param settingList
     */
    void showHourlySettings(List<SettingHourly> settingList);
}
