/*
 * Parses the whole-day setting create reply using only BaseResponse's inherited fields.
 */
package cn.valvario.pms.web.response.checkouttime;

import cn.valvario.pms.web.response.BaseResponse;

public class SettingWholeDayCreateResponse extends BaseResponse {
    /**
     * code : Success
     * message : SUCCESS
     */

}
