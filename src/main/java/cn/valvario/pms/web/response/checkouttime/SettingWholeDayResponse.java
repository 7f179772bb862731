/*
 * Parses a reply whose "data" array Gson maps into a list of SettingWholeDay entries, one per
 * configured setting, exposed as settingWholeDays instead of data. The list is null if the key is
 * missing and empty for an empty array.
 */
package cn.valvario.pms.web.response.checkouttime;

import cn.valvario.pms.entity.pricetagroom.SettingWholeDay;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingWholeDayResponse extends BaseResponse {

    /**
     * code : Success
     * message : SUCCESS
     * data : [{"id":"20","is_checkin":"1","checkin":"14:00","checkout":"12:00","is_daybreak":"1","min_hour":"1","hourly_checkout":"12","hourly_checkin_step":"1","hourly_checkout_step":"1","is_checkout_permit":"1","checkout_permit":"15:00","pr_id":"20","hotel_id":"20","create_time":"1486143996","edit_time":"1486143996","status":"1"},{"id":"18","is_checkin":"1","checkin":"15:00","checkout":"13:00","is_daybreak":"1","min_hour":"1","hourly_checkout":"12","hourly_checkin_step":"1","hourly_checkout_step":"1","is_checkout_permit":"1","checkout_permit":"15:00","pr_id":"20","hotel_id":"20","create_time":"1486013100","edit_time":"1486013100","status":"1"}]
     */

    @SerializedName("data")
    private List<SettingWholeDay> settingWholeDays;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this response.
     * It is null when the reply had no data key.
     */
    public List<SettingWholeDay> getSettingWholeDays() {
        return settingWholeDays;
    }

    public void setSettingWholeDays(List<SettingWholeDay> settingWholeDays) {
        this.settingWholeDays = settingWholeDays;
    }
}
