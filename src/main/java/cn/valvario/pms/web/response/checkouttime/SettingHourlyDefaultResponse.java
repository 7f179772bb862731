/*
 * Parses a reply whose single "data" object Gson maps into a SettingHourly. The Java field is
 * named settingHourly, so callers read it through getSettingHourly rather than a getData method.
 * It stays null if the reply has no data.
 */
package cn.valvario.pms.web.response.checkouttime;

import cn.valvario.pms.entity.pricetagroom.SettingHourly;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class SettingHourlyDefaultResponse extends BaseResponse  {

    /**
     * code : Success
     * message : SUCCESS
     * data : {"id":"2","is_checkin":"1","checkin":"0","checkout":"12:00","is_daybreak":"1","min_hour":"1","hourly_checkout":"12","hourly_checkin_step":"1","hourly_checkout_step":"1","is_checkout_permit":"0","checkout_permit":"14:00","pr_id":"20","hotel_id":"20","create_time":"1486146944","edit_time":"1486146944","status":"1"}
     */

    @SerializedName("data")
    private SettingHourly settingHourly;

    public SettingHourly getSettingHourly() {
        return settingHourly;
    }

    public void setSettingHourly(SettingHourly settingHourly) {
        this.settingHourly = settingHourly;
    }
}
