/*
 * Parses a reply whose single "data" object Gson maps into a SettingWholeDay, stored as
 * settingWholeDay and read through getSettingWholeDay. The field stays null if the reply has no
 * data key, so callers should check it before use.
 */
package cn.valvario.pms.web.response.checkouttime;

import cn.valvario.pms.entity.pricetagroom.SettingWholeDay;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class SettingWholeDayDefaultResponse extends BaseResponse {

    /**
     * code : Success
     * message : SUCCESS
     * data : {"id":"18","is_checkin":"1","checkin":"15:00","checkout":"13:00","is_daybreak":"1","min_hour":"1","hourly_checkout":"12","hourly_checkin_step":"1","hourly_checkout_step":"1","is_checkout_permit":"1","checkout_permit":"15:00","pr_id":"20","hotel_id":"20","create_time":"1486013100","edit_time":"1486013100","status":"1"}
     */

    @SerializedName("data")
    private SettingWholeDay settingWholeDay;

    public SettingWholeDay getSettingWholeDay() {
        return settingWholeDay;
    }

    public void setSettingWholeDay(SettingWholeDay settingWholeDay) {
        this.settingWholeDay = settingWholeDay;
    }
}
