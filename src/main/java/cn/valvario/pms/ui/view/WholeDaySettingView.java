package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.pricetagroom.SettingWholeDay;

/**
 * 全天价格标签的增改界面
 */
public interface WholeDaySettingView extends Indexed, BaseView {

    /**
     * 是否是修改
     *
     * @return
     */
    String onLook();

    /**
     * 显示价格标签
     *
     * @param setting
     */
    void showWholeDaySetting(SettingWholeDay setting);


    /**
     * 当前价格标签界面的顺序
     *
     * @return
     */
    int getWholeDaySort();

    /**
     * 开始日期索引
     *
     * @return
     */
    int getStartDay();

    /**
     * 结束日期索引
     *
     * @return
     */
    int getEndDay();


    /**
     * The price is a primitive int here, while other views use double amounts.
     */
    int getWholeDayPrice();

    int getWholeDayWeek();

    int getWholeDayStatus();


    /**
     * 获取备注
     *
     * @return
     */
    String getWholeDayRemark();

    /**
     * Counterpart of HourlySettingView.saveHourly, for whole-day price tags.
     */
    void saveWholeDay();
}
