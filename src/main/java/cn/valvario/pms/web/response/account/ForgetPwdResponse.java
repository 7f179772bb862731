package cn.valvario.pms.web.response.account;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * Declares no field of its own; code and message come only from BaseResponse.
 */
public class ForgetPwdResponse extends BaseResponse {

    /**
     * code 返回代码
     * message 返回信息
     */

}
