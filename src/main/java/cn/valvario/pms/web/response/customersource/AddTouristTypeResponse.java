package cn.valvario.pms.web.response.customersource;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 新增客源类型
 */

public class AddTouristTypeResponse extends BaseResponse {
}
