package cn.valvario.pms.web.response.enterprise;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 新增集团信息
 */

public class EnterpriseAddResponse extends BaseResponse {
}
