package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.pricetagroom.SettingHourly;

/**
 * 钟点房价格标签表单
 */
public interface HourlySettingView extends Indexed, BaseView {

    /**
     * The start time as "HH:mm:ss".
     */
    String getStartTime();

    /**
     * 显示钟点房价格标签
     */
    void showHourlySetting(SettingHourly settingHourly);

    /**
     * The end time as "HH:mm:ss".
     */
    String getEndTime();

    /**
     * The half-price minutes typed in.
     */
    int getStartMinutes();

    /**
     * The full-price minutes typed in.
     */
    int getBufferMinutes();

    /**
     * The overtime minutes typed in.
     */
    int getOvertimeMinutes();

    /**
     * The balance-remind minutes typed in.
     */
    int getBalanceRemindMinutes();

    /**
     * 保存钟点房价格标签成功
     */
    void onHourlySettingSaved();

}
