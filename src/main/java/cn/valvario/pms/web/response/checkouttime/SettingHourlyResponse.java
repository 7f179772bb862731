/*
 * Parses a reply whose "data" array Gson maps into a list of SettingHourly entries, exposed as
 * settingHourlies instead of data. The list is null if the key is missing and empty for an empty
 * array.
 */
package cn.valvario.pms.web.response.checkouttime;

import cn.valvario.pms.entity.pricetagroom.SettingHourly;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingHourlyResponse extends BaseResponse   {

    /**
     * code : Success
     * message : SUCCESS
     * data : [{"id":"2","is_daybreak":"1","min_hour":"1","hourly_checkout":"12","hourly_checkin_step":"1","hourly_checkout_step":"1","pr_id":"20","hotel_id":"20","create_time":"1486146944","edit_time":"1486146944","status":"1"}]
     */

    @SerializedName("data")
    private List<SettingHourly> settingHourlies;

    public List<SettingHourly> getSettingHourlies() {
        return settingHourlies;
    }

    public void setSettingHourlies(List<SettingHourly> settingHourlies) {
        this.settingHourlies = settingHourlies;
    }
}
