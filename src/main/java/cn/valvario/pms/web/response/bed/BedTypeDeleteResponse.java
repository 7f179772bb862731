/*
 * Adds no fields or methods, so callers get only what BaseResponse offers.
 */
package cn.valvario.pms.web.response.bed;

import cn.valvario.pms.web.response.BaseResponse;

public class BedTypeDeleteResponse extends BaseResponse {
}
