/*
 * Parses the SMS-code reply, adding nothing to BaseResponse's inherited fields.
 */
package cn.valvario.pms.web.response.account;

import cn.valvario.pms.web.response.BaseResponse;

public class SmsCodeResponse extends BaseResponse {

    /**
     * code 返回代码
     */

}
