package cn.valvario.pms.web.response.roompricetag;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * 新建方案
 */
public class SchemesCreateResponse extends BaseResponse {
}
