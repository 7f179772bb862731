package cn.valvario.pms.web.response.customersource;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 更新客源
 */

public class UpdateTouristTypeResponse extends BaseResponse {
}
