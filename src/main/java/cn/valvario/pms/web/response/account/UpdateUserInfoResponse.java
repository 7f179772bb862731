package cn.valvario.pms.web.response.account;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * Adds no field; the reply's code and message live in BaseResponse.
 */
public class UpdateUserInfoResponse extends BaseResponse {


    /**
     * code : success
     * message : 操作成功
     */
}
