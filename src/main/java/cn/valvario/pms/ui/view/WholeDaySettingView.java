package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.pricetagroom.SettingWholeDay;

/**
 * 全天价格标签的增改界面
 */
public interface WholeDaySettingView extends Indexed, BaseView {

    /**
     * The check-out time as "HH:mm:ss".
     */
    String getCheckOutTime();

    /**
     * 显示价格标签
     *
     * @param setting
     */
    void showWholeDaySetting(SettingWholeDay setting);


    /**
     * The least minutes typed in.
     */
    int getStartMinutes();

    /**
     * The buffer minutes typed in.
     */
    int getBufferMinutes();

    /**
     * How time past check-out is charged: 0 by the hour, 1 as half a day.
     */
    int getChargeType();


    /**
     * The minutes past which a whole day is charged.
     */
    int getMoreThanWholeDayMinutes();

    int getHalfDayHours();

    int getBalanceRemindMinutes();


    /**
     * 获取备注
     *
     * @return
     */
    String getWholeDayRemark();

    /**
     * Counterpart of HourlySettingView.saveHourly, for whole-day price tags.
     */
    void onWholeDaySaved();
}
