package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.pricetagroom.SettingHourly;

/**
 * 钟点房价格标签表单
 */
public interface HourlySettingView extends Indexed, BaseView {

    /**
     * 是否查看
     *
     * @return
     */
    String onLook();

    /**
     * 显示钟点房价格标签
     */
    void showHourlySetting(SettingHourly settingHourly);

    /**
     * 获取备注
     *
     * @return
     */
    String getRemark();

    /**
     * 获取开始时间索引
     *
     * @return
     */
    int getStartHour();

    /**
     * 获取结束时间索引
     *
     * @return
     */
    int getEndHour();

    /**
     * 获取时长
     *
     * @return
     */
    int getDuration();

    /**
     * 获取排序
     *
     * @return
     */
    int getSort();

    /**
     * 保存钟点房价格标签成功
     */
    void saveHourly();

}
