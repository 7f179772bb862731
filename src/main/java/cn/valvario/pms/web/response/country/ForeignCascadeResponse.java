/*
 * Empty BaseResponse subclass that adds no fields or methods of its own.
 */
package cn.valvario.pms.web.response.country;

import cn.valvario.pms.web.response.BaseResponse;

public class ForeignCascadeResponse extends BaseResponse {
}
