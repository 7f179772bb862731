package cn.valvario.pms.web.response.enterprise;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 更新集团信息
 */

public class EnterpriseUpdateResponse extends BaseResponse {
}
