package cn.valvario.pms.web.response.customersource;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 删除客源类型
 */

public class DeleteTouristTypeResponse extends BaseResponse {
}
