/*
 * Lists the whole-day price tags of one hotel; WholeDaySettingView edits a single tag.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.pricetagroom.SettingWholeDay;

import java.util.List;

public interface WholeDaySettingListView extends Indexed, BaseView, Refreshable {

    /**
     * 显示全天价格标签列表
     *
     * @param settingList
     */
    void showWholeDaySettings(List<SettingWholeDay> settingList);
}
