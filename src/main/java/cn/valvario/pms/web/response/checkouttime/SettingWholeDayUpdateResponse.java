/*
 * Parses the whole-day setting update reply. With no field bound to "data", Gson fills only
 * BaseResponse's inherited fields and skips the updated setting object in the reply.
 */
package cn.valvario.pms.web.response.checkouttime;

import cn.valvario.pms.web.response.BaseResponse;

public class SettingWholeDayUpdateResponse extends BaseResponse {
    /**
     * code : Success
     * message : 全日房房型配置已更新
     * data : {"id":4,"is_checkin":"0","checkin":"00:01","checkout":"24:00","is_daybreak":"1","min_hour":"1","hourly_checkout":"1","hourly_checkin_step":"1","hourly_checkout_step":"1","is_checkout_permit":"0","checkout_permit":"00:01","pr_id":"20","hotel_id":"20","create_time":"1491201666","edit_time":"1491251172","status":"1"}
     */

}
