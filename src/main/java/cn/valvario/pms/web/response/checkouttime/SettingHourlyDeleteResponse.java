/*
 * Parses the hourly-setting delete reply. Only BaseResponse's fields are bound, so Gson skips any
 * "data" object in the JSON.
 */
package cn.valvario.pms.web.response.checkouttime;

import cn.valvario.pms.web.response.BaseResponse;

public class SettingHourlyDeleteResponse extends BaseResponse {
    /**
     * code : Success
     * message : 时租配置已被删除
     * data : {"id":1,"is_daybreak":"1","min_hour":"1","hourly_checkout":"12","hourly_checkin_step":"1","hourly_checkout_step":"1","pr_id":"20","hotel_id":"20","create_time":"1486197296","edit_time":"1491198847","status":"1"}
     */
}
