package cn.valvario.pms.web.response.customer;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 客户备注
 */

public class CustomerRemarkResponse extends BaseResponse {
}
