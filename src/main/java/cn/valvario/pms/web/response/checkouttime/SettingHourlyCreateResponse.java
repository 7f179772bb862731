/*
 * Parses the hourly-setting create reply using only BaseResponse's inherited fields.
 */
package cn.valvario.pms.web.response.checkouttime;

import cn.valvario.pms.web.response.BaseResponse;

public class SettingHourlyCreateResponse extends BaseResponse {

}
