package cn.valvario.pms.web.request.checkouttime;

import cn.valvario.pms.entity.pricetagroom.SettingWholeDay;

/**
 * @Description: 创建全天设置请求体
 */
public class SettingWholeDayCreateRequest extends SettingWholeDay {

}
