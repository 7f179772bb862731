package cn.valvario.pms.web.response.customer;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 更新客户信息
 */

public class CustomerUpdateResponse extends BaseResponse {
}
